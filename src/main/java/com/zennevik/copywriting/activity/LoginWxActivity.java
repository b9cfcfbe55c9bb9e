/*
 * Offers three ways to sign in from one screen: a WeChat authorization request, one-tap login
 * through the phone-number gateway auth helper, and links to code login, registration and the
 * privacy page. One-tap login runs as a chain. keyLogin configures the helper and asks for a login
 * token, and its auth listener passes that token to keyLoginRequest. keyLoginRequest posts it with
 * device data to the user/keyLogin endpoint on a worker thread in KeyLoginTask. The task fills the
 * application's user object and the copywriting_auth preferences, then reports through mHandler,
 * which closes the auth page and this activity on success or shows a toast on failure.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.util.StringUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.Response;

public class LoginWxActivity extends AppCompatActivity {

    /**
     * Holds this activity so the anonymous listeners, KeyLoginTask and mHandler can use it as the
     * Context for toasts and API calls, and can finish it.
     */
    private Activity activity;

    /**
     * Supplies the WeChat API object used by wxLogin and the shared user object that
     * assignLoginData fills in.
     */
    private CopywritingApplication copywritingApplication;

    private CheckBox checkBoxPrivacy;

    /**
     * Set by keyLogin before any token or server request can start, so the listeners and mHandler
     * that use it later find it assigned.
     */
    PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    private String keyToken;

    /**
     * Wires each control on the login layout; the code-login link also finishes this activity, so
     * pressing back from code login does not return here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取Application（持有微信API）
        copywritingApplication = (CopywritingApplication) this.getApplication();

        setContentView(R.layout.activity_login_wx);

        activity = this;

        ImageButton backBtn = findViewById(R.id.custom_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button wxButton = findViewById(R.id.login_wx_button);
        wxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxLogin();
            }
        });

        // Read by wxLogin at click time; the one-tap path never checks it.
        checkBoxPrivacy = findViewById(R.id.agree_privacy);

        TextView registerText = findViewById(R.id.register_text);
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginWxActivity.this ,ZhuceActivity.class);
                startActivity(intent);
            }
        });

        TextView comText = findViewById(R.id.privacy_text);
        comText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginWxActivity.this ,PrivacyActivity.class);
                startActivity(intent);
            }
        });

        TextView yijianLoginText = findViewById(R.id.login_text_yijian);
        yijianLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyLogin();
            }
        });

        TextView codeLoginText = findViewById(R.id.login_text_code);
        codeLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginWxActivity.this ,LoginCodeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Builds a new helper instance on every tap. It sets the SDK info, checks the environment,
     * styles the page and attaches listeners before getLoginToken, so every listener is in place
     * before any token result can arrive.
     */
    public void keyLogin() {
        /**
         *
         * 1、创建tokenResultlistener并设置setAuthSDKInfo（）接口。
         * 3、调用checkEnvAvailable接口 //需要在设置setAuthSDKInfo（）之后使用。
         */
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                Log.i("======", "初始化成功=("+s+")");
                keyToken = s;
            }

            @Override
            public void onTokenFailed(final String s) {
                Log.i("======", "初始化失败=("+s+")");
                // The failure payload is parsed as JSON for its msg field; if parsing throws, msg
                // stays empty and the toast reads 授权失败().
                String msg = "";
                try {
                    JSONObject obj = JSONObject.parseObject(s);
                    msg = obj.getString("msg");
                }catch (Exception e) {
                    e.printStackTrace();
                }
                Toast toast = Toast.makeText(activity,"授权失败("+msg+")",Toast.LENGTH_SHORT);
                toast.show();
            }
        });
        //设置您的鉴权密钥信息
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        //检测当前网络环境是否支持一键登录
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        //自定义授权页面样式
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setStatusBarColor(Color.parseColor("#101010"))
                .setNavColor(Color.parseColor("#101010"))
                .setNavText("免密登录")
                .setNavTextSizeDp(16)
                .setNavReturnImgDrawable(getDrawable(R.drawable.arrow_back_24))
                .setWebViewStatusBarColor(Color.parseColor("#101010"))
                .setWebNavColor(Color.parseColor("#101010"))
                .setLogoHidden(false)
                .setLogoImgDrawable(getDrawable(R.drawable.copywriting_logo))
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogBtnWidth(260)
                .setLogBtnHeight(40)
                .setLogBtnTextSizeDp(16)
                .setLogBtnBackgroundDrawable(getDrawable(R.drawable.key_login_bg))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setPrivacyTextSize(14)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOperatorColor(Color.parseColor("#d81e06"))
                .setCheckedImgDrawable(getDrawable(R.drawable.icon_check))
                .setUncheckedImgDrawable(getDrawable(R.drawable.icon_uncheck))
                .create();
        // The style must be applied before getLoginToken opens the page, which is why it sits here
        // rather than after the token request.
        mPhoneNumberAuthHelper.setAuthUIConfig(config);
        //设置闪验页面自定义控件的点击事件回调监听
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {

            @Override
            public void onClick(String code, Context context, String jsonObj) {

                Log.i("======",code);

                // Codes 700000 and 700001 close the auth page; any other code, 700002 included,
                // goes no further than the log line.
                if(code.equals("700000") || code.equals("700001"))
                {
                    mPhoneNumberAuthHelper.quitLoginPage();
                } else if (code.equals("700002")) {

                }

            }
        });

        // Receives the outcome of getLoginToken, and the code field inside the JSON payload picks
        // the branch.
        mPhoneNumberAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                Log.i("======", "获取token成功");

                // Empty-string defaults mean a payload that fails to parse still reaches
                // code.equals without a null, landing in the final else branch with an empty
                // message.
                String code = "";
                String msg = "";
                String token = "";
                try {
                    JSONObject obj = JSONObject.parseObject(s);
                    code = obj.getString("code");
                    msg = obj.getString("msg");
                    token = obj.getString("token");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Code 600000 with a non-empty token goes on to the server request. Code 600000
                // without a token, or any code except 600001, shows 登录失败(msg), and 600001 is
                // passed over without a message.
                if (code.equals("600000")) {
                    if (!(StringUtil.isNullOrEmpty(token))) {
                        keyLoginRequest(token);
                    } else {
                        Toast toast = Toast.makeText(activity, "登录失败(" + msg + ")", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else if (code.equals("600001")) {
                } else {
                    Toast toast = Toast.makeText(activity, "登录失败(" + msg + ")", Toast.LENGTH_SHORT);
                    toast.show();
                }

            }

            @Override
            public void onTokenFailed(final String s) {
                Log.i("======", "获取token失败=(" + s + ")");
            }
        });

        // Issued last, after every listener is attached; its result arrives through the auth
        // listener set above.
        mPhoneNumberAuthHelper.getLoginToken(this, 3000);

    }

    /**
     * Stops with a toast until the privacy box is ticked, then sends an authorization request
     * through the application's WeChat API. If that API object is null, it shows a toast instead.
     */
    public void wxLogin() {

        if(!checkBoxPrivacy.isChecked()) {
            Toast toast = Toast.makeText(getApplicationContext(),"请阅读并同意注册协议和隐私政策",Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        //判断微信API是否可用
        if (copywritingApplication.getWxapi() != null) {

            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // Each request carries a fresh value from StringUtil.createRandom as its state.
            req.state = StringUtil.createRandom();;
            copywritingApplication.getWxapi().sendReq(req);

        } else {
            Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

    }

    /**
     * Builds the request body from the gateway token, a device string and a device id, then runs
     * KeyLoginTask on a new thread so the network call stays off the main thread. The device
     * string joins four build fields with bars; for example, product p1, model m1, SDK 33 and
     * release 13 give p1|m1|33|13.
     */
    public void keyLoginRequest(String mobileToken) {

        JSONObject dataObj = new JSONObject();

        dataObj.put("mobileToken", mobileToken);
        dataObj.put("deviceInfo", android.os.Build.PRODUCT+"|"+android.os.Build.MODEL+"|"+android.os.Build.VERSION.SDK_INT+"|"+android.os.Build.VERSION.RELEASE);
        dataObj.put("deviceId", ApiUtil.getInstance().getUUID(activity));

        KeyLoginTask loginTask = new LoginWxActivity.KeyLoginTask(activity, dataObj );
        final Thread loginThread = new Thread (loginTask);
        loginThread.start();

    }

    /**
     * Runs the user/keyLogin call, and every outcome ends in a message to mHandler, because
     * toasts, quitting the auth page and finishing the activity belong on the main thread.
     */
    private class KeyLoginTask implements Runnable {

        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        KeyLoginTask(Activity activity, JSONObject dataObj ) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {

            try {
                //调用接口
                okhttp3.Response response = ApiUtil.getInstance().requestApiData(activity, "user/keyLogin", dataObj );
                //处理接口返回数据
                String responseData = response.body().string();
                // The body text goes through ApiUtil.decodeData before it is parsed as JSON, so
                // the status and message fields are read from the decoded text.
                JSONObject result = JSONObject.parseObject(ApiUtil.getInstance().decodeData(responseData));
                int resultCode = result.getInteger("status");
                String resultMsg = result.getString("message");

                // Only status 0 counts as success; any other value clears the stored account and
                // shows the server's message.
                if (resultCode == 0) {

                    JSONObject responseObj = result.getJSONObject("data");
                    String userAccount = responseObj.getString("userAccount");

                    // The shared user object is filled before the preferences are written and
                    // before the success message is posted, so the user is set by the time the
                    // activity closes.
                    assignLoginData(responseObj);

                    //sp存储user_account
                    SharedPreferences sp = getSharedPreferences("copywriting_auth",MODE_PRIVATE);
                    SharedPreferences.Editor spEditor =sp.edit();
                    spEditor.putString("user_account", userAccount);
                    // user_type is written as the string 2 for this login path, whatever userType
                    // the response carries.
                    spEditor.putString("user_type", "2");
                    // commit writes synchronously, so the stored account is saved before the close
                    // message is sent.
                    spEditor.commit();

                    //关闭当前页面
                    mHandler.sendEmptyMessage(100);

                } else {

                    //如果登录失败，清空本地缓存的账号
                    SharedPreferences sp = getSharedPreferences("copywriting_auth",MODE_PRIVATE);
                    SharedPreferences.Editor spEditor =sp.edit();
                    spEditor.remove("user_account");
                    spEditor.remove("user_type");
                    spEditor.commit();

                    //错误提示
                    sendErrorInfo(resultMsg);

                }

            } catch (Exception e) {

                e.printStackTrace();

                // Any exception leads to the generic message through sendErrorInfo(null). That
                // covers a failed request, a null body, text that does not parse, and a missing
                // status field, which throws when unboxed to int.
                sendErrorInfo(null);

            }
        }

    }

    /**
     * Copies each response field into the application's shared user object. In fastjson,
     * getIntValue and getLongValue give 0 for an absent field, while getString gives null.
     */
    private void assignLoginData(JSONObject responseObj) {
        int userId = responseObj.getIntValue("userId");
        String userAccount = responseObj.getString("userAccount");;
        String userToken = responseObj.getString("userToken");;
        int userStatus = responseObj.getIntValue("userStatus");
        int userType = responseObj.getIntValue("userType");
        String userName = responseObj.getString("userName");
        String userImage = responseObj.getString("userImage");
        long userDate = responseObj.getLongValue("userDate");
        int userVip = responseObj.getIntValue("userVip");
        int userVipType = responseObj.getIntValue("userVipType");
        String userVipExpire = responseObj.getString("userVipExpire");
        int userFreeTimes = responseObj.getIntValue("userFreeTimes");
        int userApplyTimes = responseObj.getIntValue("userApplyTimes");

        copywritingApplication.getUserObj().setUserId(userId);
        copywritingApplication.getUserObj().setUserAccount(userAccount);
        copywritingApplication.getUserObj().setUserToken(userToken);
        copywritingApplication.getUserObj().setUserStatus(userStatus);
        copywritingApplication.getUserObj().setUserType(userType);
        copywritingApplication.getUserObj().setUserName(userName);
        copywritingApplication.getUserObj().setUserImage(userImage);
        copywritingApplication.getUserObj().setUserDate(userDate);
        copywritingApplication.getUserObj().setUserVip(userVip);
        copywritingApplication.getUserObj().setUserVipType(userVipType);
        copywritingApplication.getUserObj().setUserVipExpire(userVipExpire);
        copywritingApplication.getUserObj().setUserFreeTimes(userFreeTimes);
        copywritingApplication.getUserObj().setUserApplyTimes(userApplyTimes);

    }

    /**
     * A null message becomes the generic 系统未知错误！. The text travels in the bundle under the key
     * message, which the -100 branch reads back.
     */
    private void sendErrorInfo(String errorMsg) {
        Bundle bundle = new Bundle();
        if (errorMsg != null) {
            bundle.putString("message", errorMsg);
        } else {
            bundle.putString("message", "系统未知错误！");
        }
        Message message = new Message();
        message.what = -100;
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread even though KeyLoginTask posts from a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {

                // 关闭授权页loading框
                mPhoneNumberAuthHelper.hideLoginLoading();

                // A what of 100 closes the auth page and then this activity, and -100 shows the
                // bundled text. Every message, including other values, first hides the loading
                // indicator.
                switch (msg.what) {

                    case 100:
                        mPhoneNumberAuthHelper.quitLoginPage();
                        activity.finish();
                        break;

                    case -100:
                        Bundle bundle = msg.getData();
                        Toast toast = Toast.makeText(activity,bundle.getString("message"),Toast.LENGTH_LONG);
                        toast.show();

                        break;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
