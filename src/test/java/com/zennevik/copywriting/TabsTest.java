package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zennevik.copywriting.activity.CopywritingDetailActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.activity.TelevisionDetailActivity;
import com.zennevik.copywriting.fragment.FilmFragment;
import com.zennevik.copywriting.fragment.TelevisionFragment;
import com.zennevik.copywriting.view.BasicListView;

import org.junit.Test;

import java.util.Set;

public class TabsTest extends AppTestBase {

    @Test
    public void filmTabPagesEachTypeAndOpensTheDetail() {
        MainActivity main = launch();
        View tab = openTab(main, R.id.nav_item_film, FilmFragment.class);
        BasicListView list = tab.findViewById(R.id.film_list_view);
        waitUntil("the first page of all films", () -> rows(list) == 20);
        scrollToEnd(list);
        waitUntil("the second page", () -> rows(list) == 24);
        scrollToEnd(list);
        waitForToast("数据已经全部加载！");

        tab.findViewById(R.id.text_type_2).performClick();
        waitUntil("the action films", () -> rows(list) == 2);
        tapRow(list, 2);
        CopywritingDetailActivity detail = next(main, CopywritingDetailActivity.class);
        waitUntil("the detail", () -> text(detail.getWindow().getDecorView(), R.id.copywriting_genre).equals("类型：动作"));
    }

    @Test
    public void televisionTabListsEachTypeAndOpensTheSeries() {
        MainActivity main = launch();
        View tab = openTab(main, R.id.nav_item_television, TelevisionFragment.class);
        BasicListView list = tab.findViewById(R.id.television_list_view);
        waitUntil("all series", () -> rows(list) == 4);
        // Shown down to its last row, the list offers the next page.
        list.setSelection(list.getCount() - 2);
        shadowOf(Looper.getMainLooper()).idle();
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        tab.findViewById(R.id.text_type_3).performClick();
        joinWorkers(before);
        // The answer waits on the main looper; until it runs, the list keeps the rows it has shown.
        assertEquals(4, rows(list));
        // A load-more from those rows goes out before the answer runs; the answer, the new type's
        // first page, still replaces them.
        scrollToEnd(list);
        joinWorkers(before);
        assertEquals(4, rows(list));
        waitUntil("the overseas series", () -> rows(list) == 2);
        waitForToast("数据已经全部加载！");
        assertEquals("白塔往事", text(list.getAdapter().getView(1, null, list), R.id.copywriting_title));
        tapRow(list, 1);
        next(main, TelevisionDetailActivity.class);
    }
}
