/*
 * Checks the rules behind the app's screens against the backend: the signed wire format, the daily
 * copy quota for VIP and free users, VIP expiry on the backend clock, apply chances, and how paged
 * lists refresh, load more and retry. Each test that signs in uses a phone number no other test
 * here uses. Direct serverCall requests set up or read server state, while taps through the
 * activities check what the user sees. Backend time moves by adding to backend.now instead of
 * waiting.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.activity.ApplyListActivity;
import com.zennevik.copywriting.activity.CollectActivity;
import com.zennevik.copywriting.activity.ConsumeActivity;
import com.zennevik.copywriting.activity.CopywritingDetailActivity;
import com.zennevik.copywriting.activity.FeedbackActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.activity.UploadListActivity;
import com.zennevik.copywriting.fragment.FilmFragment;
import com.zennevik.copywriting.model.CopywritingObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.view.BasicListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BackendServer;
import backend.Wire;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/** The rules the jobs rest on: the wire, the copy quota, VIP expiry, apply chances and the lists. */
public class RulesTest extends AppTestBase {

    /**
     * Builds the detail screen's intent by hand: a CopywritingObj with only its id set, passed as
     * a serializable extra under "copywritingObj".
     */
    private CopywritingDetailActivity openItem(int id) {
        CopywritingObj obj = new CopywritingObj();
        obj.setCopywritingId(id);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putSerializable("copywritingObj", obj);
        return open(CopywritingDetailActivity.class, new android.content.Intent(app, CopywritingDetailActivity.class).putExtras(extras));
    }

    private String copyThroughTheApp(CopywritingDetailActivity detail, int button) {
        // Cleared first, so the wait below can only be met by the dialog this click opens, not by
        // one left over from an earlier copy.
        ShadowDialog.reset();
        click(detail, button);
        waitUntil("the pre-check", () -> ShadowDialog.getLatestDialog() != null);
        // Title and message are joined with "|", so the caller can match text from either one with
        // a single contains check.
        String question = shadowOf(ShadowDialog.getLatestDialog()).getTitle() + "|"
                + ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText();
        // Toasts are cleared before confirming, so a toast the caller waits for afterwards comes
        // from this copy.
        ShadowToast.reset();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        return question;
    }

    @Test
    public void wireRoundTripsAndABadSignatureIsRefused() throws Exception {
        // Encodes an envelope as the backend does and decodes it with the app's decoder; equality
        // shows both sides agree on the format.
        JSONObject envelope = new JSONObject().fluentPut("status", 0).fluentPut("message", "成功");
        assertEquals(envelope, JSONObject.parseObject(ApiUtil.getInstance().decodeData(Wire.encodeResponse(envelope))));

        launch();
        // The sign "0" does not match the data, so the backend must refuse the call before it
        // reaches user/info.
        Request forged = new Request.Builder().url(app.getInitObj().getApiUrl() + "user/info")
                .post(new FormBody.Builder().add("data", "e30=").add("sign", "0").build()).build();
        try (Response response = app.getOkHttpClient().newCall(forged).execute()) {
            // The refusal also comes back in the wire encoding, so it has to go through decodeData
            // before it can be read.
            JSONObject answer = JSONObject.parseObject(ApiUtil.getInstance().decodeData(response.body().string()));
            // Status 1 with "签名错误" ("signature error") is how the backend answers a bad signature.
            assertEquals(1, (int) answer.getInteger("status"));
            assertEquals("签名错误", answer.getString("message"));
        }
    }

    @Test
    public void vipCopiesUpToTheDailyLimitOfItsTypeUntilItExpires() {
        launch();
        signIn("13800000017");
        // Grants the new-user VIP on the server; the next launch() then starts the app after the
        // grant.
        serverCall("user/vipFree", new JSONObject());
        launch();
        CopywritingDetailActivity detail = openItem(2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_copy).getVisibility());
        // The confirm dialog gives the count left before this copy, so the three copies read 3, 2
        // and 1.
        for (int i = 3; i > 0; i--) {
            assertTrue(copyThroughTheApp(detail, R.id.btn_copy).contains("今日还可复制" + i + "次"));
            waitForToast("文案内容已成功复制到剪贴板！");
        }
        // The fourth copy's dialog says today's copies are used up, and its positive button reads
        // "明日再试" ("try tomorrow").
        assertTrue(copyThroughTheApp(detail, R.id.btn_copy).contains("今日复制次数已用完"));
        assertEquals("明日再试", ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The server also refuses the fourth copy with status 1, and userFreeTimes stays at 3, so
        // VIP copies never drew on the free count.
        assertEquals(1, (int) serverCall("copywriting/copy", new JSONObject().fluentPut("copywritingId", 2)).getInteger("status"));
        JSONObject info = serverCall("user/info", new JSONObject()).getJSONObject("data");
        assertEquals(3, info.getIntValue("userFreeTimes"));

        // One day later the daily limit has reset and a copy goes through again.
        backend.now += Backend.DAY;
        assertEquals(0, (int) serverCall("copywriting/copy", new JSONObject().fluentPut("copywritingId", 2)).getInteger("status"));
        // Two more days, three in all, and the VIP has lapsed: userVip is 0 and the next copy is
        // taken from the free count, 3 down to 2.
        backend.now += 2 * Backend.DAY;
        info = serverCall("user/info", new JSONObject()).getJSONObject("data");
        assertEquals(0, info.getIntValue("userVip"));
        assertEquals(0, (int) serverCall("copywriting/copy", new JSONObject().fluentPut("copywritingId", 2)).getInteger("status"));
        assertEquals(2, serverCall("user/info", new JSONObject()).getJSONObject("data").getIntValue("userFreeTimes"));
    }

    @Test
    public void freeCopiesRunOutAndTheCopyItselfIsRefused() {
        launch();
        signIn("13800000018");
        // A new user has three free copies; the fourth is refused with "免费复制次数已用完" ("free copies
        // used up"), and copyPre reports canCopy 0.
        for (int i = 0; i < 3; i++) {
            assertEquals(0, (int) serverCall("copywriting/copy", new JSONObject().fluentPut("copywritingId", 3)).getInteger("status"));
        }
        JSONObject refused = serverCall("copywriting/copy", new JSONObject().fluentPut("copywritingId", 3));
        assertEquals("免费复制次数已用完", refused.getString("message"));
        assertEquals(0, serverCall("copywriting/copyPre", new JSONObject()).getJSONObject("data").getIntValue("canCopy"));

        launch();
        CopywritingDetailActivity detail = openItem(3);
        // With no free copies left, the detail screen shows the video button and hides the free
        // button; INVISIBLE keeps its space in the layout.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_video).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.btn_free).getVisibility());
    }

    @Test
    public void applyNeedsAChance() {
        launch();
        signIn("13800000019");
        // A new user has one apply chance: the first apply succeeds, and the second is refused
        // with a request to watch a video for another chance.
        assertEquals(0, (int) serverCall("user/applyCopywriting", new JSONObject().fluentPut("copywritingTitle", "甲")).getInteger("status"));
        JSONObject refused = serverCall("user/applyCopywriting", new JSONObject().fluentPut("copywritingTitle", "乙"));
        assertEquals("申请次数不足，请观看视频获取", refused.getString("message"));
        assertEquals(1, serverCall("user/applyList", new JSONObject().fluentPut("page", 1)).getJSONObject("data").getJSONArray("userApplyList").size());
    }

    @Test
    public void pullToRefreshReloadsAndLoadMoreAsksOnce() {
        MainActivity main = launch();
        signIn("13800000020");
        CollectActivity collect = open(CollectActivity.class);
        BasicListView favourites = collect.findViewById(R.id.collect_list_view);
        // The favourites list first loads empty; the server then gains one favourite, and only a
        // pull shows it.
        waitUntil("the empty favourites", () -> favourites.getAdapter() != null);
        serverCall("user/collectAdd", new JSONObject().fluentPut("copywritingId", 4));
        pull(favourites);
        waitUntil("the refreshed favourites", () -> rows(favourites) == 1);

        View tab = openTab(main, R.id.nav_item_film, FilmFragment.class);
        BasicListView films = tab.findViewById(R.id.film_list_view);
        waitUntil("the first page", () -> rows(films) == 20);
        ShadowToast.reset();
        // Two scrolls in a row must bring only the second page: 20 rows become 24, and no toast is
        // shown.
        scrollToEnd(films);
        scrollToEnd(films);
        waitUntil("the second page", () -> rows(films) == 24);
        // Idling lets any late answer run before the toast count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        // Let go away from the first row, the pull starts no refresh and hides the header again.
        View header = films.getAdapter().getView(0, null, films);
        int hidden = header.getPaddingTop();
        // Selecting row 20 moves the list away from its first row before the pull.
        films.setSelection(20);
        shadowOf(Looper.getMainLooper()).idle();
        pull(films);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(hidden, header.getPaddingTop());
        // A list made in code has its header too, so a pull on it finds one.
        pull(new BasicListView(app));
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        launch();
        signIn("13800000022");
        // 21 entries for each list is one more than a 20-row page, so the second page holds a
        // single row; applyAdd gives the chance each applyCopywriting spends, and each vipPay
        // leaves an order.
        for (int i = 0; i < 21; i++) {
            serverCall("user/uploadCopywriting", new JSONObject().fluentPut("copywritingTitle", "上传" + i).fluentPut("copywritingContent", "正文"));
            serverCall("user/applyAdd", new JSONObject());
            serverCall("user/applyCopywriting", new JSONObject().fluentPut("copywritingTitle", "申请" + i));
            serverCall("user/vipPay", new JSONObject().fluentPut("payType", 0).fluentPut("amount", 12));
        }
        loadMoreAfterAFailedPage(open(UploadListActivity.class).findViewById(R.id.upload_list_view));
        loadMoreAfterAFailedPage(open(ApplyListActivity.class).findViewById(R.id.apply_list_view));
        loadMoreAfterAFailedPage(open(ConsumeActivity.class).findViewById(R.id.consume_list_view));
    }

    /** The second page fails once; the next load-more asks for it again and shows it. */
    private void loadMoreAfterAFailedPage(BasicListView list) {
        waitUntil("the first page", () -> rows(list) == 20);
        // The real token is kept so it can be put back once the second page has failed.
        String token = app.getUserObj().getUserToken();
        // With a token the server does not accept, the load-more is refused with "请先登录" ("please
        // sign in first").
        app.getUserObj().setUserToken("expired");
        ShadowToast.reset();
        scrollToEnd(list);
        waitForToast("请先登录");
        app.getUserObj().setUserToken(token);
        // After the token is restored, the next scroll must ask for page two again; 21 rows show
        // the failed page was not counted as loaded.
        scrollToEnd(list);
        waitUntil("the second page", () -> rows(list) == 21);
    }

    @Test
    public void aFailedCallShowsTheAppsErrorText() throws Exception {
        launch();
        signIn("13800000021");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // With the backend stopped, the feedback request fails to connect, and the app shows its
        // generic "系统未知错误！" ("unknown system error") toast.
        BackendServer.stop();
        type(feedback, R.id.feedback_content, "你好");
        click(feedback, R.id.btn_tijiao);
        waitForToast("系统未知错误！");
    }
}
