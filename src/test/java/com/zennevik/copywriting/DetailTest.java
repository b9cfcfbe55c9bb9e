/*
 * Drives the two detail screens from the home lists. A film item opened signed out shows a text
 * cut short with an ellipsis, and its collect tap leads to sign-in. Signed in, the same item
 * copies its full text, spends one of three free copies and can be collected. The series test
 * picks an episode from the episode list and checks that the copy takes that episode's text.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennevik.copywriting.activity.CopywritingDetailActivity;
import com.zennevik.copywriting.activity.LoginWxActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.activity.TelevisionDetailActivity;

import org.junit.Test;

public class DetailTest extends AppTestBase {

    /** Opens the first item of a home section, as a tap on it does. */
    private <T extends android.app.Activity> T openFromHome(MainActivity main, int section, Class<T> screen) {
        RecyclerView recyclerView = main.findViewById(section);
        waitUntil("the home sections", () -> recyclerView.getAdapter().getItemCount() > 0);
        tapItem(recyclerView, 0);
        return next(main, screen);
    }

    @Test
    public void itemCopiesWithinTheQuotaAndCollectsAfterLogin() {
        MainActivity main = launch();
        CopywritingDetailActivity detail = openFromHome(main, R.id.film_recycler_view, CopywritingDetailActivity.class);
        // The read counter showing "1" marks that the detail data has arrived. The signed-out
        // content ends in an ellipsis because only part of it is shown.
        waitUntil("the detail", () -> text(detail.getWindow().getDecorView(), R.id.text_read).equals("1"));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.copywriting_content).endsWith("……"));
        click(detail, R.id.collect_image);
        next(detail, LoginWxActivity.class);

        // The detail is reopened after sign-in so that the screen is built with this user's quota.
        // The label reads three free copies before the confirmed copy and two after it.
        signIn("13800000002");
        CopywritingDetailActivity signedIn = openFromHome(main, R.id.film_recycler_view, CopywritingDetailActivity.class);
        View screen = signedIn.getWindow().getDecorView();
        assertEquals("免费复制(3次)", text(screen, R.id.btn_free));
        click(signedIn, R.id.btn_free);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForToast("文案内容已成功复制到剪贴板！");
        String copied = clipboard();
        assertTrue(copied.startsWith("故事从一个雨夜开始") && !copied.endsWith("……"));
        // After the copy the screen shows the full text, so the visible content and the clipboard
        // must match exactly.
        assertEquals(copied, text(screen, R.id.copywriting_content));
        assertEquals(2, app.getUserObj().getUserFreeTimes());
        assertEquals("免费复制(2次)", text(screen, R.id.btn_free));

        click(signedIn, R.id.collect_image);
        waitForToast("收藏成功");
        // A successful collect disables the collect button.
        assertTrue(!signedIn.findViewById(R.id.collect_image).isEnabled());
    }

    @Test
    public void seriesShowsEpisodesAndCopiesThePickedOne() {
        MainActivity main = launch();
        signIn("13800000003");
        TelevisionDetailActivity detail = openFromHome(main, R.id.tv_recycler_view, TelevisionDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        RecyclerView episodes = detail.findViewById(R.id.gather_recycler_view);
        waitUntil("the episodes", () -> episodes.getAdapter().getItemCount() > 0);
        assertTrue(text(screen, R.id.copywriting_content).startsWith("【简介】"));

        // Tapping list position 2 must replace the content with the episode-2 text before the
        // copy, so the clipboard holds that episode in full.
        tapItem(episodes, 2);
        waitUntil("episode 2", () -> text(screen, R.id.copywriting_content).startsWith("【第2集】"));
        click(detail, R.id.btn_free);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForToast("文案内容已成功复制到剪贴板！");
        assertTrue(clipboard().startsWith("【第2集】") && !clipboard().endsWith("……"));
        assertEquals(2, app.getUserObj().getUserFreeTimes());

        click(detail, R.id.collect_image);
        waitForToast("收藏成功");
    }
}
