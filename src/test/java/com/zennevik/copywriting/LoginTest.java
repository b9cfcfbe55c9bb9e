/*
 * Tests the three sign-in routes: SMS code, a WeChat authorization reply and one-tap sign-in by
 * the device number. Each successful route leaves the user held by the app and the account stored
 * in the copywriting_auth preferences. The shared backend supplies the code it sent and the quotas
 * of a new user.
 */
package com.zennevik.copywriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zennevik.copywriting.activity.LoginCodeActivity;
import com.zennevik.copywriting.activity.LoginWxActivity;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;

public class LoginTest extends AppTestBase {

    private SharedPreferences auth() {
        return app.getSharedPreferences("copywriting_auth", Context.MODE_PRIVATE);
    }

    @After
    public void noSim() {
        // The one-tap test sets this property as the device's number, and clearing it after every
        // test keeps other tests running without one.
        System.clearProperty("phoneauth.number");
    }

    @Test
    public void smsCodeSignsInAndKeepsTheAccountButAWrongCodeIsRefused() {
        launch();
        LoginCodeActivity login = open(LoginCodeActivity.class);
        click(login, R.id.agree_privacy);
        // This number fails the phone format check, so no code is sent.
        type(login, R.id.user_account, "12800000000");
        click(login, R.id.btn_send_code);
        waitForToast("请输入正确的手机号码");

        type(login, R.id.user_account, "13800000004");
        click(login, R.id.btn_send_code);
        waitForToast("验证码已经发送，请注意查收！");
        // Picks whichever of two codes differs from the one the backend sent, so the wrong-code
        // path runs whatever code was issued.
        type(login, R.id.user_code, "000000".equals(backend.smsCode("13800000004")) ? "111111" : "000000");
        click(login, R.id.login_code_button);
        waitForToast("验证码错误");

        type(login, R.id.user_code, backend.smsCode("13800000004"));
        click(login, R.id.login_code_button);
        // The login screen finishing marks a completed sign-in.
        waitUntil("the sign-in", login::isFinishing);
        assertEquals("13800000004", auth().getString("user_account", null));
        assertEquals(3, app.getUserObj().getUserFreeTimes());
    }

    @Test
    public void weChatAnswerSignsInThroughTheServerAndKeepsTheUnionId() {
        launch();
        LoginWxActivity login = open(LoginWxActivity.class);
        click(login, R.id.login_wx_button);
        waitForToast("请阅读并同意注册协议和隐私政策");
        click(login, R.id.agree_privacy);
        click(login, R.id.login_wx_button);
        // With the privacy box ticked, the button starts the WeChat app with a send-auth command.
        // Its reply is then delivered straight to the entry screen.
        Intent toWeChat = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, toWeChat.getIntExtra("_wxapi_command_type", 0));

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wechat-code-of-alice";
        // A response with errCode 0 and a code must be passed on to the server and end on the main
        // screen.
        WXEntryActivity entry = open(WXEntryActivity.class, WeChat.answer(resp, "WXEntryActivity"));
        next(entry, MainActivity.class);
        // The stored union id, user type 1, the user name, the token and the quotas all come from
        // the server's answer to the WeChat sign-in.
        assertTrue(auth().getString("user_union_id", "").startsWith("wx"));
        assertEquals("1", auth().getString("user_type", null));
        assertEquals("微信用户", app.getUserObj().getUserName());
        assertNotNull(app.getUserObj().getUserToken());
        assertEquals(3, app.getUserObj().getUserFreeTimes());
        assertEquals(1, app.getUserObj().getUserApplyTimes());
    }

    @Test
    public void oneTapSignsInWithTheDevicesNumberAndFailsWithoutOne() {
        launch();
        LoginWxActivity login = open(LoginWxActivity.class);
        click(login, R.id.login_text_yijian);
        // With no device number set, one-tap sign-in fails with the mobile-network message.
        waitForToast("授权失败(移动网络未开启)");

        System.setProperty("phoneauth.number", "13800000005");
        click(login, R.id.login_text_yijian);
        // Once the property supplies a number, the same tap signs in and stores that number as the
        // account.
        waitUntil("the one-tap sign-in", login::isFinishing);
        assertEquals("13800000005", app.getUserObj().getUserAccount());
        assertEquals("13800000005", auth().getString("user_account", null));
    }
}
