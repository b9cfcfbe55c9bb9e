/*
 * Receives the result of a WeChat sign-in request through the application's shared IWXAPI and
 * turns it into a logged-in session. On success, the auth code and device details go to the
 * "user/thirdLogin" API on a worker thread. The reply's user fields are copied into the
 * application's user object, and then message 100 goes to a main-thread Handler. That handler
 * saves the union id and user type "1" to the "copywriting_auth" preferences, opens MainActivity
 * and finishes. Any failure posts -100 instead, which shows a toast and finishes. userUnionId is
 * written by the worker before message 100 is sent and read by the handler afterwards.
 */
package com.zennevik.copywriting.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.activity.MainActivity;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.util.ApiUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    // USER
    private String userUnionId;

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs on the
     * main thread; this is how LoginTask gets back to the UI for toasts and navigation.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    // 100=已登陆
                    case 100:
                        // commit() writes synchronously, so the union id and type are on disk
                        // before MainActivity is started on the next lines.
                        SharedPreferences spf  = WXEntryActivity.this.getSharedPreferences("copywriting_auth", Context.MODE_PRIVATE);
                        SharedPreferences.Editor spfEditor = spf.edit();
                        spfEditor.putString("user_union_id", WXEntryActivity.this.userUnionId);
                        spfEditor.putString("user_type", "1");
                        spfEditor.commit();

                        WXEntryActivity.this.startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                        WXEntryActivity.this.finish();
                        break;

                    // -100=错误返回信息
                    case -100:
                        // The text comes from the "message" key that sendErrorInfo always fills,
                        // so it is never absent here.
                        Toast.makeText(WXEntryActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        WXEntryActivity.this.finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The SDK reads the launching intent and calls back onReq or onResp on this object.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CopywritingApplication application = ((CopywritingApplication) this.getApplication());
        application.getWxapi().handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        CopywritingApplication application = ((CopywritingApplication) this.getApplication());
        // Feeds a returned intent through the same SDK dispatch as onCreate.
        application.getWxapi().handleIntent(intent, this);
    }

    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only sign-in responses drive this activity: ERR_OK keeps it open until the Handler finishes
     * it, and every other code finishes it at once. Responses to messages sent to WeChat lead to
     * no action.
     */
    public void onResp(BaseResp baseResp) {

        // 首选处理登陆信息
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast relies on the COMMAND_SENDAUTH type check just above.
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // API请求
                this.loginRequest(authResp.code);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                this.finish();
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Log.e("ERROR", "用户拒绝微信授权登录");
                this.finish();
            } else {
                Log.e("ERROR", "微信授权登录失败");
                this.finish();
            }

        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if(baseResp.errCode != BaseResp.ErrCode.ERR_OK) {

            }
        }
    }

    // 登陆请求
    private void loginRequest(String code) {

        // Request body: the one-time auth code plus a device string such as
        // "sdk_phone|Pixel|30|11" (PRODUCT|MODEL|SDK_INT|RELEASE) and the id from ApiUtil.getUUID.
        JSONObject dataObj = new JSONObject();
        dataObj.put("code", code);
        dataObj.put("deviceInfo", Build.PRODUCT + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT + "|" + Build.VERSION.RELEASE);
        dataObj.put("deviceId", ApiUtil.getInstance().getUUID(WXEntryActivity.this));
        WXEntryActivity.LoginTask task = new WXEntryActivity.LoginTask(WXEntryActivity.this, dataObj);
        // The HTTP call runs on a separate thread because Android rejects network access on the
        // main thread.
        new Thread(task).start();
    }

    // 返回错误信息到Handler
    private void sendErrorInfo(String message) {
        // Called from the worker thread; a null message falls back to a generic "unknown system
        // error" text so the toast is never empty.
        Bundle data = new Bundle();
        if (message != null) {
            data.putString("message", message);
        } else {
            data.putString("message", "系统未知错误！");
        }

        Message errorMessage = new Message();
        errorMessage.what = -100;
        errorMessage.setData(data);
        WXEntryActivity.this.mHandler.sendMessage(errorMessage);
    }

    // 登陆线程
    private class LoginTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;

        LoginTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // The raw body is passed through ApiUtil.decodeData before it is parsed as JSON.
                Response result = ApiUtil.getInstance().requestApiData(activity, "user/thirdLogin", dataObj);
                String resultStr = ApiUtil.getInstance().decodeData(result.body().string());
                JSONObject resultObj = JSONObject.parseObject(resultStr);

                // getInteger returns an Integer that is unboxed here, so a reply without "status"
                // throws and is reported through the catch below with the generic error.
                int status = resultObj.getInteger("status");
                String message = resultObj.getString("message");
                if (status == 0) {
                    JSONObject data = resultObj.getJSONObject("data");
                    // getIntValue and getLongValue give 0 when a key is missing, so absent numeric
                    // fields become 0 instead of failing.
                    int userId = data.getIntValue("userId");
                    // Kept in the field so the Handler's case 100 can persist it after this thread
                    // finishes.
                    WXEntryActivity.this.userUnionId = data.getString("userUnionId");
                    String userToken = data.getString("userToken");
                    int userStatus = data.getIntValue("userStatus");
                    int userType = data.getIntValue("userType");
                    String userName = data.getString("userName");
                    String userImage = data.getString("userImage");
                    long userDate = data.getLongValue("userDate");
                    String userAccount = data.getString("userAccount");
                    int userVip = data.getIntValue("userVip");
                    int userVipType = data.getIntValue("userVipType");
                    String userVipExpire = data.getString("userVipExpire");
                    int userFreeTimes = data.getIntValue("userFreeTimes");
                    int userApplyTimes = data.getIntValue("userApplyTimes");

                    // The shared user object is filled here on the worker thread, before message
                    // 100 is sent.
                    CopywritingApplication application = ((CopywritingApplication) WXEntryActivity.this.getApplication());
                    application.getUserObj().setUserId(userId);
                    application.getUserObj().setUserUnionId(WXEntryActivity.this.userUnionId);
                    application.getUserObj().setUserToken(userToken);
                    application.getUserObj().setUserStatus(userStatus);
                    application.getUserObj().setUserType(userType);
                    application.getUserObj().setUserName(userName);
                    application.getUserObj().setUserImage(userImage);
                    application.getUserObj().setUserDate(userDate);
                    application.getUserObj().setUserAccount(userAccount);
                    application.getUserObj().setUserVip(userVip);
                    application.getUserObj().setUserVipType(userVipType);
                    application.getUserObj().setUserVipExpire(userVipExpire);
                    application.getUserObj().setUserFreeTimes(userFreeTimes);
                    application.getUserObj().setUserApplyTimes(userApplyTimes);

                    // Sent only after every setter has run, so the main thread sees a fully filled
                    // user object when it opens MainActivity.
                    WXEntryActivity.this.mHandler.sendEmptyMessage(100);

                } else {
                    WXEntryActivity.this.sendErrorInfo(message);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // Any network, decoding or parsing exception ends in the generic error toast and
                // closes the activity.
                WXEntryActivity.this.sendErrorInfo(null);
            }
        }
    }
}
