/*
 * Exercises the main screen. It covers the first-run privacy dialog and the ad SDK start that
 * depends on it, the home sections and their item counts, pull-to-refresh, and taps that open the
 * detail and category screens. It also covers keyword search with highlighting and paging, and a
 * category list that stops at its end. Each test starts from the shared launch() and uses the
 * wait, tap and toast helpers so that background loads finish before the asserts. Counts such as
 * 20 then 35 search rows come from the data the test backend serves.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennevik.copywriting.activity.ClassifyActivity;
import com.zennevik.copywriting.activity.CopywritingDetailActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.activity.SearchResultActivity;
import com.zennevik.copywriting.activity.TelevisionDetailActivity;
import com.zennevik.copywriting.view.BasicListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

public class HomeTest extends AppTestBase {

    /**
     * Detects the SDK start only through the success message the app logs under this tag.
     * ShadowLog keeps these entries until it is cleared.
     */
    private static boolean adSdkStarted() {
        return ShadowLog.getLogsForTag("========").stream().anyMatch(log -> log.msg.equals("广告SDK初始化成功"));
    }

    @Test
    public void agreeingToPrivacyStartsTheAdSdkAndIsRemembered() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button confirm = dialog.findViewById(R.id.btn_confirm);
        // The confirm button stays disabled until the agreement box is ticked.
        assertFalse(confirm.isEnabled());
        ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
        confirm.performClick();
        // Idling the main looper runs the work the confirm click posted, before the stored flag
        // and the log are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("privacy_preferences", Context.MODE_PRIVATE).getBoolean("privacy_accepted", false));
        assertTrue(adSdkStarted());

        // With the logs cleared, the second check proves that a relaunch with the stored
        // acceptance starts the SDK again without adding the dialog.
        ShadowLog.clear();
        MainActivity again = launch();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("privacy_dialog"));
        assertTrue(adSdkStarted());
    }

    @Test
    public void homeShowsTheSectionsRefreshesAndOpensWhatIsTapped() throws Exception {
        MainActivity main = launch();
        RecyclerView classify = main.findViewById(R.id.classify_recycler_view);
        RecyclerView film = main.findViewById(R.id.film_recycler_view);
        RecyclerView tv = main.findViewById(R.id.tv_recycler_view);
        // Only the film section is awaited. The other section counts are read right after, so they
        // must be filled by the same load.
        waitUntil("the home sections", () -> film.getAdapter().getItemCount() > 0);
        assertEquals(4, classify.getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.online_recycler_view)).getAdapter().getItemCount());
        assertEquals(4, tv.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.anime_recycler_view)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.other_recycler_view)).getAdapter().getItemCount());

        SwipeRefreshLayout swipe = main.findViewById(R.id.search_swipe_layout);
        // The refresh listener is read from the private mListener field so the test can call
        // onRefresh as a pull gesture would, with refreshing already set.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil("the pull-to-refresh to end", () -> !swipe.isRefreshing());
        // After the refresh the film section must again hold four items, not the old ones plus new
        // ones.
        assertEquals(4, film.getAdapter().getItemCount());

        tapItem(film, 0);
        CopywritingDetailActivity detail = next(main, CopywritingDetailActivity.class);
        waitUntil("the detail", () -> text(detail.getWindow().getDecorView(), R.id.copywriting_name).startsWith("名称："));
        tapItem(tv, 0);
        next(main, TelevisionDetailActivity.class);
        // Position 1 of the category section opens the category whose title is checked below.
        tapItem(classify, 1);
        ClassifyActivity category = next(main, ClassifyActivity.class);
        assertEquals("经典台词", text(category.getWindow().getDecorView(), R.id.text_classify_title));
    }

    @Test
    public void searchHighlightsMatchesAndPagesToTheEnd() {
        MainActivity main = launch();
        // The keyword is padded with spaces, yet exactly two rows are still expected for it.
        type(main, R.id.text_key_words, " 星河 ");
        click(main, R.id.btn_search);
        SearchResultActivity result = next(main, SearchResultActivity.class);
        BasicListView list = result.findViewById(R.id.search_list_view);
        waitUntil("the results", () -> rows(list) > 0);
        assertEquals(2, rows(list));
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.copywriting_title);
        assertEquals("星河彼岸", title.getText().toString());
        // The span query over characters 0 to 2 covers the keyword at the start of the title, and
        // exactly one colour span must lie there.
        assertEquals(1, ((Spanned) title.getText()).getSpans(0, 2, ForegroundColorSpan.class).length);

        // An empty keyword lists everything. That gives 20 rows on the first page and 35 after the
        // second, and a further scroll only brings the all-loaded toast with the footer hidden.
        type(main, R.id.text_key_words, "");
        click(main, R.id.btn_search);
        SearchResultActivity all = next(main, SearchResultActivity.class);
        BasicListView allList = all.findViewById(R.id.search_list_view);
        waitUntil("page 1", () -> rows(allList) == 20);
        scrollToEnd(allList);
        waitUntil("page 2", () -> rows(allList) == 35);
        scrollToEnd(allList);
        waitForToast("数据已经全部加载！");
        assertEquals(35, rows(allList));
        assertTrue(allList.footerView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void categoryListsItsItemsAndStopsAtTheEnd() {
        MainActivity main = launch();
        RecyclerView classify = main.findViewById(R.id.classify_recycler_view);
        waitUntil("the categories", () -> classify.getAdapter().getItemCount() > 0);
        tapItem(classify, 0);
        ClassifyActivity category = next(main, ClassifyActivity.class);
        BasicListView list = category.findViewById(R.id.classify_list_view);
        // The category holds 12 items, so scrolling to the end adds nothing and shows the
        // all-loaded toast.
        waitUntil("the category's items", () -> rows(list) == 12);
        scrollToEnd(list);
        waitForToast("数据已经全部加载！");
        assertEquals(12, rows(list));
        // Tapping a category row must open the copywriting detail.
        tapRow(list, 1);
        next(category, CopywritingDetailActivity.class);
    }
}
