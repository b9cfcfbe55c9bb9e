/*
 * Exercises the personal tab and the screens it leads to. It covers the settings list, the login
 * prompt, membership refresh, the upload, apply and membership entries, logout and account
 * deletion. It also covers favourites with paging and delete, orders, feedback, About, cache
 * clearing, web pages and customer service. Tests sign in through the shared base and prepare
 * server state with serverCall or backend.handle before opening a screen, then wait for its load.
 * Settings rows are reached by position, so these tests fix the row order of the settings list.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.activity.AboutActivity;
import com.zennevik.copywriting.activity.ApplyCopywritingActivity;
import com.zennevik.copywriting.activity.CacheActivity;
import com.zennevik.copywriting.activity.CollectActivity;
import com.zennevik.copywriting.activity.ConsumeActivity;
import com.zennevik.copywriting.activity.FeedbackActivity;
import com.zennevik.copywriting.activity.HtmlActivity;
import com.zennevik.copywriting.activity.KefuActivity;
import com.zennevik.copywriting.activity.LoginWxActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.activity.PrivacyActivity;
import com.zennevik.copywriting.activity.TelevisionDetailActivity;
import com.zennevik.copywriting.activity.UploadCopywritingActivity;
import com.zennevik.copywriting.activity.VipActivity;
import com.zennevik.copywriting.activity.ZhuceActivity;
import com.zennevik.copywriting.fragment.PersonalFragment;
import com.zennevik.copywriting.view.BasicListView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

public class PersonalTest extends AppTestBase {

    private static void tapSetting(View tab, int row) {
        tapRow((ListView) tab.findViewById(R.id.setting_list_view), row);
    }

    @Test
    public void personalTabShowsTheUserRefreshesAndLogsOut() {
        MainActivity main = launch();
        View tab = openTab(main, R.id.nav_item_personal, PersonalFragment.class);
        // The tab's view made anew lists each setting once.
        Fragment fragment = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PersonalFragment).findFirst().get();
        // Detaching and attaching the fragment rebuilds its view. Ten rows afterwards show that
        // the rebuilt list does not add its entries again.
        main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        tab = fragment.getView();
        assertEquals(10, rows((ListView) tab.findViewById(R.id.setting_list_view)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.login_text).getVisibility());
        // While signed out, row 3 leads to sign-in and row 5 to About.
        tapSetting(tab, 3);
        next(main, LoginWxActivity.class);
        tapSetting(tab, 5);
        next(main, AboutActivity.class);

        signIn("13800000006");
        // Launching again after sign-in builds a fresh main screen that shows the user with a
        // masked number.
        main = launch();
        tab = openTab(main, R.id.nav_item_personal, PersonalFragment.class);
        assertEquals("手机用户***0006", text(tab, R.id.personal_name));
        assertEquals("开通会员尊享高级特权", text(tab, R.id.personal_vip));
        // Membership is granted on the server first, so the refresh must fetch it. The label turns
        // into an expiry line and the refresh button returns to its idle text.
        serverCall("user/vipFree", new JSONObject());
        tab.findViewById(R.id.text_refresh).performClick();
        View personal = tab;
        waitUntil("the refreshed membership", () -> text(personal, R.id.personal_vip).endsWith("到期"));
        assertEquals("刷新会员", text(tab, R.id.text_refresh));

        tab.findViewById(R.id.text_upload).performClick();
        next(main, UploadCopywritingActivity.class);
        tab.findViewById(R.id.text_apply).performClick();
        next(main, ApplyCopywritingActivity.class);
        tab.findViewById(R.id.personal_vip_image).performClick();
        next(main, com.zennevik.copywriting.activity.VipContentActivity.class);
        // Banner type 2 makes the membership image open the web page at the banner URL instead of
        // the membership screen.
        app.getInitObj().setBannerType(2);
        tab.findViewById(R.id.personal_vip_image).performClick();
        HtmlActivity page = next(main, HtmlActivity.class);
        assertEquals(app.getInitObj().getBannerUrl(), shadowOf((WebView) page.findViewById(R.id.html_web)).getLastLoadedUrl());

        // Confirming logout must bring back the login prompt and clear the stored account.
        tab.findViewById(R.id.btn_logout).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.login_text).getVisibility());
        assertNull(app.getSharedPreferences("copywriting_auth", Context.MODE_PRIVATE).getString("user_account", null));
    }

    @Test
    public void aFailedRefreshCanBePressedAgain() {
        MainActivity main = launch();
        signIn("13800000013");
        View tab = openTab(main, R.id.nav_item_personal, PersonalFragment.class);
        // A token the server rejects makes the refresh fail with the sign-in message. The button
        // must return to its idle text and stay enabled so it can be pressed again.
        app.getUserObj().setUserToken("no-longer-valid");
        tab.findViewById(R.id.text_refresh).performClick();
        waitForToast("请先登录");
        assertEquals("刷新会员", text(tab, R.id.text_refresh));
        assertTrue(tab.findViewById(R.id.text_refresh).isEnabled());
    }

    @Test
    public void deletingTheAccountAsksFirstAndEndsItsAutoLogin() {
        MainActivity main = launch();
        signIn("13800000007");
        View tab = openTab(main, R.id.nav_item_personal, PersonalFragment.class);
        // Row 9 asks for confirmation first, and the negative button must leave the user signed
        // in.
        tapSetting(tab, 9);
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("13800000007", app.getUserObj().getUserAccount());
        tapSetting(tab, 9);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForToast("账号已注销");
        assertNull(app.getUserObj().getUserToken());
        // After deletion the backend's automatic sign-in for the same account must answer status
        // 1.
        assertEquals(1, (int) backend.handle("user/loginAuto", new JSONObject().fluentPut("userAccount", "13800000007")).getInteger("status"));
    }

    @Test
    public void favouritesListOpenAndDelete() {
        launch();
        signIn("13800000008");
        // Twenty favourites fill the first page and item 25 falls on the second, which gives 20
        // rows and then 21.
        for (int id = 1; id <= 20; id++) {
            serverCall("user/collectAdd", new JSONObject().fluentPut("copywritingId", id));
        }
        serverCall("user/collectAdd", new JSONObject().fluentPut("copywritingId", 25));
        CollectActivity collect = open(CollectActivity.class);
        BasicListView list = collect.findViewById(R.id.collect_list_view);
        waitUntil("the favourites", () -> rows(list) == 20);
        assertEquals("晚风来信", text(list.getAdapter().getView(1, null, list), R.id.copywriting_title));
        // The favourite in this row is a series, so tapping it opens the series detail screen.
        tapRow(list, 1);
        next(collect, TelevisionDetailActivity.class);

        // Deleting after the second page is shown reloads the first page, without the item.
        scrollToEnd(list);
        waitUntil("the second page", () -> rows(list) == 21);
        // The toast confirms the delete before the row count is awaited.
        list.getAdapter().getView(2, null, list).findViewById(R.id.delete_image).performClick();
        waitForToast("已取消收藏！");
        waitUntil("the list without it", () -> rows(list) == 20);
    }

    @Test
    public void ordersShowTheirPaidState() {
        launch();
        signIn("13800000009");
        // An order created through vipPay without payment must list as unpaid, with its amount of
        // 30.
        serverCall("user/vipPay", new JSONObject().fluentPut("payType", 0).fluentPut("amount", 30));
        ConsumeActivity orders = open(ConsumeActivity.class);
        BasicListView list = orders.findViewById(R.id.consume_list_view);
        waitUntil("the orders", () -> rows(list) == 1);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("状态：未支付", text(row, R.id.consume_status));
        assertTrue(text(row, R.id.consume_amount).contains("30"));
        tapRow(list, 1);
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsText() {
        launch();
        signIn("13800000010");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // Text made only of spaces is refused as empty. The accepted text must reach the backend
        // as its first feedback entry.
        type(feedback, R.id.feedback_content, "   ");
        click(feedback, R.id.btn_tijiao);
        waitForToast("请输入内容");
        type(feedback, R.id.feedback_content, "希望多一些动漫文案");
        click(feedback, R.id.btn_tijiao);
        waitForToast("提交成功！");
        assertEquals("希望多一些动漫文案", backend.feedback().get(0));
    }

    @Test
    public void aboutShowsTheBackendsVersion() {
        launch();
        AboutActivity about = open(AboutActivity.class);
        // The version line shows what the backend serves, so the wait ends only once that answer
        // is displayed.
        waitUntil("the version", () -> text(about.getWindow().getDecorView(), R.id.version_text).equals("版本号：xiaomi.1.0.0（100）"));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // A 2 MB file in the cache directory makes the shown size nonzero. After clearing, the
        // size must read 0 MB and the file must be gone.
        File cached = new File(app.getCacheDir(), "picture.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        CacheActivity cache = open(CacheActivity.class);
        assertFalse(text(cache.getWindow().getDecorView(), R.id.text_cache).equals("缓存占用存储空间：0 MB"));
        click(cache, R.id.btn_cache);
        waitUntil("the cleared cache", () -> text(cache.getWindow().getDecorView(), R.id.text_cache).equals("缓存占用存储空间：0 MB"));
        assertFalse(cached.exists());
    }

    @Test
    public void webPagesAndCustomerService() {
        launch();
        PrivacyActivity privacy = open(PrivacyActivity.class);
        assertEquals(app.getInitObj().getPrivacyUrl(), shadowOf((WebView) privacy.findViewById(R.id.privacy_web)).getLastLoadedUrl());
        ZhuceActivity register = open(ZhuceActivity.class);
        assertEquals(app.getInitObj().getRegisterUrl(), shadowOf((WebView) register.findViewById(R.id.fuwu_web)).getLastLoadedUrl());
        // The banner URL passed as the url extra must be the page that loads, and here it ends in
        // /page/help.
        HtmlActivity html = open(HtmlActivity.class, new Intent(app, HtmlActivity.class).putExtra("url", app.getInitObj().getBannerUrl()));
        assertTrue(shadowOf((WebView) html.findViewById(R.id.html_web)).getLastLoadedUrl().endsWith("/page/help"));

        KefuActivity kefu = open(KefuActivity.class);
        ImageView code = kefu.findViewById(R.id.img_kefu);
        // Picasso hands the served picture to the screen once the main looper's clock moves on.
        waitUntil("the served WeChat code", () -> {
            // Each attempt moves the main looper's clock by 50 ms. A bitmap width of 40 marks the
            // served picture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() == 40;
        });
        // The copy button must put the customer-service id on the clipboard.
        click(kefu, R.id.kefu_btn_copy);
        assertEquals("copywriting_kefu", clipboard());
    }
}
