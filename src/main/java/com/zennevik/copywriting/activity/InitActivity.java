/*
 * Launch screen that fetches start-up settings from the server, then restores a saved login and
 * moves on to MainActivity. onCreate starts two background threads: one decodes an animated splash
 * image, and InitTask requests the init data. When the init data arrives, InitTask copies it into
 * the application's shared init object and posts message 100. The handler then runs autoLogin on
 * the main thread. autoLogin chooses a third-party login, an account login or neither, based on
 * the "copywriting_auth" preferences. Every error becomes message -100, which shows a toast and
 * the reconnect button.
 */
package com.zennevik.copywriting.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.util.ApiUtil;
import com.zennevik.copywriting.util.DateUtil;
import com.zennevik.copywriting.util.StringUtil;

import okhttp3.Response;

public class InitActivity extends AppCompatActivity {

    /**
     * The handler is created during construction on the main thread, so handleMessage runs there.
     * That lets worker threads touch views and start the login step safely in order. It handles
     * only -100 (error) and 100 (init finished). An exception in either branch is printed and
     * swallowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                switch (msg.what) {
                    case -100:
                        // The button is visible only after a failure. Clicking it hides the button
                        // again and repeats the init request.
                        reconnectButton.setVisibility(Button.VISIBLE);
                        Toast.makeText(InitActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    case 100:
                        // Login waits for init because the requests in autoLogin depend on the
                        // init object being filled first.
                        autoLogin();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Holds this activity as a Context to pass to ApiUtil calls and the task classes.
     */
    private Activity activity;

    private Button reconnectButton;

    private CopywritingApplication copywritingApplication;

    /**
     * Remembers the account chosen in autoLogin, so LoginAutoTask can write it back to preferences
     * once the server accepts it.
     */
    private String userAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);

        copywritingApplication = (CopywritingApplication) getApplication();

        activity = this;

        ImageView initImageView = findViewById(R.id.init_img_2);
        reconnectButton = findViewById(R.id.btn_reconnect);
        reconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reconnectButton.setVisibility(Button.INVISIBLE);
                reconnect();
            }
        });

        // Decoding runs off the main thread. The result is handed back through runOnUiThread.
        GifTask gifTask = new GifTask(initImageView);
        new Thread(gifTask).start();

        // The first init request starts right away. Later ones come only from the reconnect
        // button.
        reconnect();
    }

    //重新连接服务器
    private void reconnect() {
        JSONObject paramObj = new JSONObject();
        InitTask initTask = new InitTask(this, paramObj);
        new Thread(initTask).start();
    }

    //自动登录
    private void autoLogin() {
        //用户缓存
        SharedPreferences preferences = getSharedPreferences("copywriting_auth", MODE_PRIVATE);
        // All three values default to an empty string when absent. A user_type of "1" with a
        // stored union id takes priority. For example, type "1" with an empty union id but a saved
        // account falls through to the account login. With nothing saved, the app goes straight to
        // the main screen.
        String userAccountShare = preferences.getString("user_account", "");
        String userUnionId = preferences.getString("user_union_id", "");
        String userType = preferences.getString("user_type", "");
        //优先第三方登录
        if (userType.equals("1") && !StringUtil.isNullOrEmpty(userUnionId)) {
            thirdAutoRequest(userUnionId);
        } else if (!StringUtil.isNullOrEmpty(userAccountShare)) {
            userAccount = userAccountShare;
            loginAutoRequest(userAccountShare);
        } else {
            gotoMainActivity();
        }
    }

    //自动登录验证
    private void loginAutoRequest(String userAccount) {
        //拼接参数
        JSONObject paramObj = new JSONObject();
        paramObj.put("userAccount", userAccount);
        // Builds a pipe-joined device description. For example, SDK 33 and release "13" produce
        // "PRODUCT|MODEL|33|13". It is sent together with a device id from ApiUtil.
        String deviceInfo = Build.PRODUCT + "|" + Build.MODEL + "|" +
                Build.VERSION.SDK_INT + "|" + Build.VERSION.RELEASE;
        paramObj.put("deviceInfo", deviceInfo);
        String deviceId = ApiUtil.getInstance().getUUID(activity);
        paramObj.put("deviceId", deviceId);

        LoginAutoTask loginAutoTask = new LoginAutoTask(activity, paramObj);
        new Thread(loginAutoTask).start();
    }

    //第三方登录验证
    private void thirdAutoRequest(String unionId) {
        //拼接参数
        JSONObject paramObj = new JSONObject();
        // Same request shape as loginAutoRequest, except the server identifies the user by
        // "unionid" instead of "userAccount".
        paramObj.put("unionid", unionId);
        String deviceInfo = Build.PRODUCT + "|" + Build.MODEL + "|" +
                Build.VERSION.SDK_INT + "|" + Build.VERSION.RELEASE;
        paramObj.put("deviceInfo", deviceInfo);
        String deviceId = ApiUtil.getInstance().getUUID(activity);
        paramObj.put("deviceId", deviceId);

        ThirdAutoTask thirdAutoTask = new ThirdAutoTask(activity, paramObj);
        new Thread(thirdAutoTask).start();
    }

    private class GifTask implements Runnable {

        private ImageView initImageView;

        GifTask(ImageView initImageView) {
            this.initImageView = initImageView;
        }

        @Override
        public void run() {
            // ImageDecoder exists only from API 28. On older versions this task does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    ImageDecoder.Source source =
                            ImageDecoder.createSource(getResources(), R.drawable.copywriting_init);
                    Drawable drawable = ImageDecoder.decodeDrawable(source);
                    // The image is decoded here; the view takes it on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Setting the drawable first and then starting it as Animatable is
                            // what makes an animated image play. A still image is only displayed.
                            initImageView.setImageDrawable(drawable);
                            if (drawable instanceof Animatable) {
                                ((Animatable) initImageView.getDrawable()).start();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //初始化异步调用类
    private class InitTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;

        InitTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // The body is read completely as a string, decoded by ApiUtil and parsed as JSON.
                // A "status" of 0 means success. A missing "status" throws on unboxing and ends up
                // in the catch as a generic connection error.
                Response response = ApiUtil.getInstance().requestInitData(activity);
                String responseData = response.body().string();
                String decodeData = ApiUtil.getInstance().decodeData(responseData);
                JSONObject responseObj = JSONObject.parseObject(decodeData);
                int status = responseObj.getInteger("status");
                String message = responseObj.getString("message");
                if (status == 0) {
                    JSONObject dataObj = responseObj.getJSONObject("data");
                    //赋值初始数据
                    String apiUrl = dataObj.getString("apiUrl");
                    String ossUrl = dataObj.getString("ossUrl");
                    String registerUrl = dataObj.getString("registerUrl");
                    String privacyUrl = dataObj.getString("privacyUrl");
                    String helpUrl = dataObj.getString("helpUrl");
                    String orgWx = dataObj.getString("orgWX");
                    String orgWxImage = dataObj.getString("orgWXImage");
                    // getIntValue yields 0 when a field is absent, while getString yields null.
                    // Missing numeric settings therefore become 0, not an error.
                    int payType = dataObj.getIntValue("payType");
                    String payTip = dataObj.getString("payTip");
                    int verify = dataObj.getIntValue("verify");
                    String hotKeyword = dataObj.getString("hotKeyword");
                    int bannerType = dataObj.getIntValue("bannerType");
                    String bannerImageUrl = dataObj.getString("bannerImageUrl");
                    String bannerUrl = dataObj.getString("bannerUrl");
                    int copyLimit1 = dataObj.getIntValue("copyLimit1");
                    int copyLimit2 = dataObj.getIntValue("copyLimit2");
                    int copyLimit3 = dataObj.getIntValue("copyLimit3");
                    int copyLimit4 = dataObj.getIntValue("copyLimit4");

                    // These values are written into the init object held by the application, which
                    // later screens read. KefuActivity, for example, uses orgWx and orgWxImage
                    // from it.
                    copywritingApplication.getInitObj().setApiUrl(apiUrl);
                    copywritingApplication.getInitObj().setOssUrl(ossUrl);
                    copywritingApplication.getInitObj().setRegisterUrl(registerUrl);
                    copywritingApplication.getInitObj().setPrivacyUrl(privacyUrl);
                    copywritingApplication.getInitObj().setHelpUrl(helpUrl);
                    copywritingApplication.getInitObj().setOrgWx(orgWx);
                    copywritingApplication.getInitObj().setOrgWxImage(orgWxImage);
                    copywritingApplication.getInitObj().setPayType(payType);
                    copywritingApplication.getInitObj().setPayTip(payTip);
                    copywritingApplication.getInitObj().setVerify(verify);
                    copywritingApplication.getInitObj().setHotKeyword(hotKeyword);
                    copywritingApplication.getInitObj().setBannerType(bannerType);
                    copywritingApplication.getInitObj().setBannerImageUrl(bannerImageUrl);
                    copywritingApplication.getInitObj().setBannerUrl(bannerUrl);
                    copywritingApplication.getInitObj().setCopyLimit1(copyLimit1);
                    copywritingApplication.getInitObj().setCopyLimit2(copyLimit2);
                    copywritingApplication.getInitObj().setCopyLimit3(copyLimit3);
                    copywritingApplication.getInitObj().setCopyLimit4(copyLimit4);

                    //判断重置弹窗显示
                    SharedPreferences preferences = getSharedPreferences("copywriting_setting", MODE_PRIVATE);
                    // A missing "info_last" counts as 0, so almost any current timestamp exceeds
                    // the 7*24*60*60 = 604800 threshold, and "info_display" is reset to 0. This
                    // code only reads "info_last" and never writes it.
                    long infoLast = preferences.getLong("info_last", 0);
                    long nowTimestamp = DateUtil.getTimestamp();
                    if (nowTimestamp - infoLast > 7*24*60*60) {
                        //超过一周重置公告显示
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("info_display", 0);
                        // commit writes synchronously. The value is stored before message 100 lets
                        // the flow continue.
                        editor.commit();
                    }

                    // Posted last, so the handler never starts login before every init field is
                    // set.
                    mHandler.sendEmptyMessage(100);
                } else {
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A null message makes sendErrorInfo show its default connection-failure text.
                sendErrorInfo(null);
            }
        }
    }

    //验证异步调用类
    private class LoginAutoTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        LoginAutoTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // Posts the parameters built in loginAutoRequest to the "user/loginAuto" endpoint.
                // The response is handled the same way as in InitTask.
                Response response = ApiUtil.getInstance().requestApiData(activity, "user/loginAuto", dataObj);
                String responseData = response.body().string();
                String decodeData = ApiUtil.getInstance().decodeData(responseData);
                JSONObject responseObj = JSONObject.parseObject(decodeData);
                int status = responseObj.getInteger("status");
                String message = responseObj.getString("message");
                if (status == 0) {
                    JSONObject dataObj = responseObj.getJSONObject("data");
                    //赋值登录数据
                    assignLoginData(dataObj);
                    //赋值手机端用户数据
                    SharedPreferences.Editor editor = getSharedPreferences("copywriting_auth", MODE_PRIVATE).edit();
                    // Stores the account accepted by the server and marks the login type as "2".
                    // autoLogin does not treat that type as a third-party login.
                    editor.putString("user_account", userAccount);
                    editor.putString("user_type", "2");
                    editor.commit();

                    // In both branches, and in the catch, the flow continues to MainActivity. A
                    // failed login still opens the app, just without a signed-in user.
                    mHandler.sendEmptyMessage(200);
                } else {
                    //清理用户缓存
                    SharedPreferences.Editor editor = getSharedPreferences("copywriting_auth", MODE_PRIVATE).edit();
                    // A rejected account is removed from preferences, so the next launch does not
                    // retry it.
                    editor.remove("user_account");
                    editor.remove("user_type");
                    editor.commit();
                    //消息提醒
                    sendErrorInfo(message);
                }
                //跳转主界面
                gotoMainActivity();
            } catch (Exception e) {
                //跳转主界面
                gotoMainActivity();

                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    //验证异步调用类
    private class ThirdAutoTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        ThirdAutoTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                Response response = ApiUtil.getInstance().requestApiData(activity, "user/thirdAuto", dataObj);
                String responseData = response.body().string();
                String decodeData = ApiUtil.getInstance().decodeData(responseData);
                JSONObject responseObj = JSONObject.parseObject(decodeData);
                int status = responseObj.getInteger("status");
                String message = responseObj.getString("message");
                if (status == 0) {
                    JSONObject dataObj = responseObj.getJSONObject("data");
                    //赋值登录数据
                    assignLoginData(dataObj);

                    // Unlike the account login, this path leaves the stored union id and type in
                    // place on success.
                    mHandler.sendEmptyMessage(300);
                } else {
                    //清理用户缓存
                    SharedPreferences.Editor editor = getSharedPreferences("copywriting_auth", MODE_PRIVATE).edit();
                    // Clears only the third-party keys. Any "user_account" stays in preferences.
                    editor.remove("user_union_id");
                    editor.remove("user_type");
                    editor.commit();
                    //消息提醒
                    sendErrorInfo(message);
                }
                //跳转主界面
                gotoMainActivity();
            } catch (Exception e) {
                //跳转主界面
                gotoMainActivity();

                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    //赋值登录对象
    private void assignLoginData(JSONObject dataObj) {
        //赋值登录数据
        int userId = dataObj.getIntValue("userId");
        // Copies each user field from the login response into the application's shared user
        // object. Numeric fields missing from the response become 0 and missing text fields become
        // null. FreeActivity later reads userFreeTimes from this object.
        String userAccount = dataObj.getString("userAccount");
        String userToken = dataObj.getString("userToken");
        int userStatus = dataObj.getIntValue("userStatus");
        int userType = dataObj.getIntValue("userType");
        String userName = dataObj.getString("userName");
        String userImage = dataObj.getString("userImage");
        long userDate = dataObj.getLongValue("userDate");
        int userVip = dataObj.getIntValue("userVip");
        int userVipType = dataObj.getIntValue("userVipType");
        String userVipExpire = dataObj.getString("userVipExpire");
        int userFreeTimes = dataObj.getIntValue("userFreeTimes");
        int userApplyTimes = dataObj.getIntValue("userApplyTimes");
        //赋值到全局用户变量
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

    private void gotoMainActivity() {
        // Finishing removes the launch screen from the back stack, so going back from MainActivity
        // does not return here.
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    private void sendErrorInfo(String message) {
        Bundle data = new Bundle();
        // A null message means a local failure such as an exception. Any other value is the
        // server's own message text.
        if (message != null) {
            data.putString("message", message);
        } else {
            data.putString("message", "连接服务器失败！");
        }
        Message msg = new Message();
        // -100 is the only error code the handler handles. It shows the toast and the reconnect
        // button.
        msg.what = -100;
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

}
