/*
 * Walks the VIP screens. Paid plans create orders on the server that stay unpaid, since neither
 * payment app completes here. The new-user free plan is granted once and refused afterwards. A
 * WeChat pay answer sets a flag on the app that PayActivity clears on resume before refreshing the
 * user. A watched reward video adds a free copy on both the app and the server.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zennevik.copywriting.activity.FreeActivity;
import com.zennevik.copywriting.activity.PayActivity;
import com.zennevik.copywriting.activity.VideoActivity;
import com.zennevik.copywriting.activity.VipActivity;
import com.zennevik.copywriting.activity.VipContentActivity;
import com.zennevik.copywriting.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class VipTest extends AppTestBase {

    /**
     * Takes the entry at index 0 of the first page of consumeList, which these tests read as the
     * order just made.
     */
    private JSONObject lastOrder() {
        return serverCall("user/consumeList", new JSONObject().fluentPut("page", 1).fluentPut("limit", 20))
                .getJSONObject("data").getJSONArray("consumeList").getJSONObject(0);
    }

    @Test
    public void paidPlansCreateOrdersThatStayUnpaid() {
        launch();
        signIn("13800000011");
        VipActivity vip = open(VipActivity.class);
        click(vip, R.id.vip_btn_2);
        click(vip, R.id.btn_vip_pay);
        PayActivity pay = next(vip, PayActivity.class);
        // vip_btn_2 picks the monthly plan, shown on the pay screen as ¥30.
        assertEquals("您选择的VIP类型：包月VIP ¥30元", text(pay.getWindow().getDecorView(), R.id.text_pay_type));
        ShadowToast.reset();
        click(pay, R.id.btn_pay);
        // Any toast counts as Alipay's answer; the order is saved at amount 30 with status 0,
        // still unpaid.
        waitUntil("Alipay's answer", () -> ShadowToast.shownToastCount() > 0);
        assertEquals(30, lastOrder().getIntValue("orderAmount"));
        assertEquals(0, lastOrder().getIntValue("orderStatus"));

        click(pay, R.id.pay_radio_2);
        click(pay, R.id.btn_pay);
        // Switching to WeChat fails because WeChat is not installed; the order stays unpaid and
        // the user does not become VIP.
        waitForToast("用户未安装微信");
        assertEquals(0, lastOrder().getIntValue("orderStatus"));
        assertEquals(0, app.getUserObj().getUserVip());
    }

    @Test
    public void newUserFreeVipIsGrantedOnce() {
        launch();
        signIn("13800000012");
        VipActivity vip = open(VipActivity.class);
        click(vip, R.id.vip_btn_4);
        click(vip, R.id.btn_vip_pay);
        PayActivity pay = next(vip, PayActivity.class);
        click(pay, R.id.btn_pay);
        waitForToast("新用户领取免费VIP成功！");
        // The free grant refreshes the user and closes the pay screen, leaving userVip 1 with plan
        // type 4.
        waitUntil("the refreshed user", pay::isFinishing);
        assertEquals(1, app.getUserObj().getUserVip());
        assertEquals(4, app.getUserObj().getUserVipType());

        VipContentActivity content = open(VipContentActivity.class);
        assertTrue(text(content.getWindow().getDecorView(), R.id.text_tip_content).contains("新用户免费2天"));
        click(content, R.id.btn_vip_pay);
        next(content, PayActivity.class);

        // Opening PayActivity directly with plan type 4 asks for the free VIP again, and the
        // request is refused as already claimed.
        PayActivity again = open(PayActivity.class, new android.content.Intent(app, PayActivity.class).putExtra("currentVipType", 4));
        click(again, R.id.btn_pay);
        waitForToast("您已领取过新用户免费VIP");
    }

    @Test
    public void weChatPaySuccessRefreshesTheUserOnResume() {
        launch();
        signIn("13800000013");
        VipActivity vip = open(VipActivity.class);
        click(vip, R.id.btn_vip_pay);
        // Built through a controller so it can be paused and resumed by hand around the WeChat
        // answer.
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class,
                shadowOf(vip).getNextStartedActivity()).setup();
        pay.pause();

        PayResp resp = new PayResp();
        // errCode 0 is WeChat's success code; WXPayEntryActivity records it in the app's flag and
        // finishes.
        resp.errCode = 0;
        resp.prepayId = "prepay1";
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, WeChat.answer(resp, "WXPayEntryActivity"));
        assertTrue(entry.isFinishing());
        assertTrue(app.isWxPaySuccess());

        // On resume, the pay screen clears the flag before refreshing the user and closing.
        pay.resume();
        assertFalse(app.isWxPaySuccess());
        waitUntil("the refreshed user", () -> pay.get().isFinishing());
    }

    @Test
    public void aWatchedVideoGrantsOneFreeCopy() {
        launch();
        signIn("13800000014");
        FreeActivity free = open(FreeActivity.class);
        assertEquals("免费复制文案次数：3次", text(free.getWindow().getDecorView(), R.id.free_total));
        click(free, R.id.btn_ad_video);
        VideoActivity video = next(free, VideoActivity.class);
        waitUntil("the reward", video::isFinishing);
        // One watched video raises the free copy count from 3 to 4, both in the app and on the
        // server.
        assertEquals(4, app.getUserObj().getUserFreeTimes());
        assertEquals(4, serverCall("user/info", new JSONObject()).getJSONObject("data").getIntValue("userFreeTimes"));
    }
}
