/*
 * Runs a sign-in screen that uses a phone number and a verification code. The send-code button
 * checks the number and the agreement checkbox, then posts a request on a background thread. The
 * login button does the same for the account and the code. Both worker threads parse the decoded
 * JSON reply and report back only through mHandler, with 100 for code sent, 200 for logged in, or
 * -100 with error text in a Bundle, so views are changed only on the main thread. A successful
 * login copies the reply's data into the application's shared user object and stores the account
 * in the "copywriting_auth" preferences before the screen closes.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.github.ybq.android.spinkit.style.Wave;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.util.ApiUtil;

import java.util.regex.Pattern;

import okhttp3.Response;

public class LoginCodeActivity extends AppCompatActivity {
    private EditText editTextUserAccount;
    private EditText editTextUserCode;
    private Button sendCodeBtn;
    private CheckBox checkBoxPrivacy;
    /**
     * Set by the login click handler and read later by LoginTask on its worker thread when it
     * writes preferences; the send-code handler uses a local of the same name, so it never touches
     * this field.
     */
    private String userAccount;
    private String userCode;

    /**
     * Created on the first showPopup call and reused for every later request, so at most one
     * spinner dialog exists per activity.
     */
    private AlertDialog dialogPopup;
    private Activity activity;  //activity对象

    /**
     * Holds the application object so assignLoginData can fill its shared user object, which
     * outlives this screen.
     */
    private CopywritingApplication copywritingApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The cast only works when the manifest declares CopywritingApplication as the application
        // class; otherwise it throws ClassCastException at startup.
        copywritingApplication = (CopywritingApplication)getApplication();
        setContentView(R.layout.activity_login_code);

        activity = this;

        ImageButton btnBack = findViewById(R.id.custom_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editTextUserAccount = findViewById(R.id.user_account);
        editTextUserCode = findViewById(R.id.user_code);
        sendCodeBtn = findViewById(R.id.btn_send_code);
        sendCodeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Read fresh on each tap and trimmed, so a number typed with spaces around it
                // still passes the checks below.
                String userAccount = editTextUserAccount.getText().toString().trim();
                //判断账号是否输入
                if(userAccount.equals("")){
                    Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Accepts a leading 1, a second digit from 3 to 9, then 9 more digits, so 11
                // characters in all. For example, 13812345678 matches, while 12812345678 fails on
                // its second digit and 1381234567 on its length.
                String reg = "^1[3|4|5|6|7|8|9][0-9]\\d{8}$";
                Pattern pattern = Pattern.compile(reg);
                // matches() must consume the whole string, so extra characters after the eleven
                // digits also fail.
                if(!pattern.matcher(userAccount).matches()){
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // checkBoxPrivacy is only assigned further down in onCreate, but this runs on a
                // click, after onCreate has finished, so it is never null here.
                if(!checkBoxPrivacy.isChecked()){
                    Toast.makeText(getApplicationContext(), "请阅读并同意注册协议和隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }

                InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // Closes the soft keyboard attached to the button's window before the spinner
                // dialog covers the screen.
                inputManager.hideSoftInputFromWindow(sendCodeBtn.getWindowToken(),0);
                JSONObject obj = new JSONObject();
                obj.put("userAccount",userAccount);
                obj.put("type",3);
                // Joins four Build values with "|", giving a string shaped like
                // product|model|33|13 for SDK level 33 on release 13.
                obj.put("deviceInfo", Build.PRODUCT+"|"+Build.MODEL+"|"+Build.VERSION.SDK_INT+"|"+Build.VERSION.RELEASE);
                obj.put("deviceId", ApiUtil.getInstance().getUUID(activity));
                // The network call runs on a plain Thread because Android throws
                // NetworkOnMainThreadException for network access on the main thread; results come
                // back through mHandler.
                SendCodeTask sendCodeTask=new SendCodeTask(activity, obj);
                Thread thread = new Thread(sendCodeTask);
                thread.start();

                // Clears focus after starting the request, and the spinner shown next stays until
                // mHandler gets any reply message.
                hideKeyboard();

                //显示进度条
                showPopup();
            }
        });
        Button btnCodeLogin = findViewById(R.id.login_code_button);
        btnCodeLogin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Stored in fields rather than locals so LoginTask can save the same account to
                // preferences after a successful reply.
                userAccount = editTextUserAccount.getText().toString().trim();
                userCode = editTextUserCode.getText().toString().trim();

                // Unlike the send-code path, this path does not check the number's format; only
                // emptiness and the checkbox are tested.
                if(userAccount.equals("")){
                    Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(userCode.equals("")){
                    Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!checkBoxPrivacy.isChecked()){
                    Toast.makeText(getApplicationContext(), "请阅读并同意注册协议和隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The request is started before focus is cleared, and loginRequest also shows the
                // spinner.
                loginRequest(userAccount, userCode);
                hideKeyboard();
            }
        });

        checkBoxPrivacy = findViewById(R.id.agree_privacy);

        TextView register = findViewById(R.id.register_text);
        register.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //页面跳转
                Intent intent = new Intent(LoginCodeActivity.this, ZhuceActivity.class);
                startActivity(intent);
            }
        });

        TextView agree = findViewById(R.id.privacy_text);
        agree.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //页面跳转
                Intent intent = new Intent(LoginCodeActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 验证码登录
     * @param userAccount
     * @param userCode
     */
    private void loginRequest(String userAccount, String userCode){
        // Builds the login body from the account, the entered code and the same device fields as
        // the send-code request, then hands it to LoginTask on a new thread.
        JSONObject obj = new JSONObject();
        obj.put("userAccount",userAccount);
        obj.put("code",userCode);
        obj.put("deviceInfo", Build.PRODUCT+"|"+Build.MODEL+"|"+Build.VERSION.SDK_INT+"|"+Build.VERSION.RELEASE);
        obj.put("deviceId", ApiUtil.getInstance().getUUID(activity));
        LoginTask loginTask =new LoginTask(activity, obj);
        Thread thread = new Thread(loginTask);
        thread.start();

        //显示进度条
        showPopup();
    }

    /**
     * 显示进度条
     */
    public void showPopup(){
        // Builds the dialog only once; later calls skip straight to show(), reusing the same view
        // and drawable.
        if(dialogPopup == null){
            View layout = LayoutInflater.from(this).inflate(R.layout.popup, null, false);
            ProgressBar progressBar = layout.findViewById(R.id.spin_kit);
            // 波浪对象
            Wave wave = new Wave();
            // 给ProgressBar添加波浪对象
            progressBar.setIndeterminateDrawable(wave);

            //创建透明Dialog
            dialogPopup = new AlertDialog.Builder(this, R.style.dialogTransparent).setView(layout).create();
            // Taps outside the dialog do not close it, so the user cannot reach the buttons again
            // mid-request by tapping around it.
            dialogPopup.setCanceledOnTouchOutside(false);
        }
        dialogPopup.show();
    }

    /**
     * 隐藏进度条
     */
    public void hidePopup(){
        // hide() keeps the dialog attached for reuse, whereas the 200 case calls dismiss() because
        // the activity is about to finish.
        dialogPopup.hide();
    }


    /**
     * Sends the code request off the main thread and turns the reply into a 100 message or an
     * error message.
     */
    private class SendCodeTask implements Runnable{
        private Activity mActivity;
        private JSONObject dataObj;
        SendCodeTask(Activity activity, JSONObject obj) {
            this.mActivity = activity;
            this.dataObj = obj;
        }

        public void run() {
            try {
                //请求服务器
                Response response = ApiUtil.getInstance().requestApiData(mActivity,
                        "user/sendCode", dataObj);

                //通过response获取返回的数据
                JSONObject responseObj = JSONObject.parseObject(ApiUtil.getInstance().decodeData(response.body().string()));
                // getInteger returns an Integer that is unboxed here, so a reply without "status"
                // throws and ends up in the catch as a generic error.
                int responseStatus = responseObj.getInteger("status");
                String responseMsg = responseObj.getString("message");

                // Status 0 is treated as success; any other value forwards the server's message
                // text to the toast.
                if (responseStatus == 0) {
                    mHandler.sendEmptyMessage(100);
                }else{
                    sendErrorInfo(responseMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Passing null makes sendErrorInfo substitute its fallback text, so network,
                // decode and parse failures all show the same message.
                sendErrorInfo(null);
            }
        }
    }

    /**
     * 登录线程
     */
    private class LoginTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        LoginTask(Activity activity, JSONObject obj) {
            this.activity = activity;
            this.dataObj = obj;
        }

        /**
         * 登录异步请求服务器
         */
        public void run() {
            try {
                //请求服务器
                Response response = ApiUtil.getInstance().requestApiData(this.activity,
                        "user/codeLogin", dataObj);

                //通过response获取返回的数据
                JSONObject responseObj = JSONObject.parseObject(ApiUtil.getInstance().decodeData(response.body().string()));
                int responseStatus = responseObj.getInteger("status");
                String responseMsg = responseObj.getString("message");

                // On success the user object is filled first, then preferences are written, and
                // only then is 200 sent, so the screen closes after both are done.
                if (responseStatus == 0) {
                    JSONObject responseData = responseObj.getJSONObject("data");
                    assignLoginData(responseData);

                    //保存本地
                    SharedPreferences.Editor localEdit = getSharedPreferences("copywriting_auth", Context.MODE_PRIVATE).edit();
                    localEdit.putString("user_account", userAccount);
                    // The stored type is always the literal "2", not the userType from the reply.
                    localEdit.putString("user_type", "2");
                    localEdit.commit();

                    //跳转
                    mHandler.sendEmptyMessage(200);
                } else {
                    // A rejected login removes any previously stored account and type, so a stale
                    // login is not kept after a failed attempt.
                    SharedPreferences.Editor localEdit = getSharedPreferences("copywriting_auth", Context.MODE_PRIVATE).edit();
                    localEdit.remove("user_account");
                    localEdit.remove("user_type");
                    localEdit.commit();

                    sendErrorInfo(responseMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * 写入登录用户信息
     * @param responseData
     */
    private void assignLoginData(JSONObject responseData){
        // fastjson's getIntValue and getLongValue return 0 for missing keys and getString returns
        // null, so an incomplete reply fills the user object with zeros and nulls instead of
        // throwing.
        int userId = responseData.getIntValue("userId");
        String userAccount = responseData.getString("userAccount");
        String userToken = responseData.getString("userToken");
        int userStatus = responseData.getIntValue("userStatus");
        int userType = responseData.getIntValue("userType");
        String userName = responseData.getString("userName");
        String userImage = responseData.getString("userImage");
        long userDate = responseData.getLongValue("userDate");
        int userVip = responseData.getIntValue("userVip");
        int userVipType = responseData.getIntValue("userVipType");
        String userVipExpire = responseData.getString("userVipExpire");
        int userFreeTimes = responseData.getIntValue("userFreeTimes");
        int userApplyTimes = responseData.getIntValue("userApplyTimes");
        // Every field is written from the worker thread into the shared user object obtained from
        // the application on each call.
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
     * Built without an explicit Looper, so it binds to the thread that constructs the activity,
     * which is the main thread, and all UI work below runs there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            try{
                // Runs for every message, so the spinner closes whatever the outcome.
                hidePopup();
                switch (msg.what){
                    case -100:
                        Toast.makeText(LoginCodeActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    // The button stays disabled with its "sent" label for the rest of this
                    // screen's life; nothing in this class enables it again.
                    case 100:
                        //设置按钮禁用
                        sendCodeBtn.setEnabled(false);
                        sendCodeBtn.setText("已发送...");
                        sendCodeBtn.setTextColor(getColor(R.color.grey_deep));

                        Toast.makeText(LoginCodeActivity.this, "验证码已经发送，请注意查收！", Toast.LENGTH_LONG).show();
                        break;
                    case 200:
                        // Dismissed rather than hidden so the dialog's window is released before
                        // finish() destroys the activity.
                        dialogPopup.dismiss();
                        finish();
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Wraps the text in a Bundle under "message" and posts it as -100, and it can be called from
     * any thread because it only posts to mHandler.
     */
    private void sendErrorInfo(String strInfo){
        Bundle b = new Bundle();
        if(strInfo != null)
            b.putString("message", strInfo);
        else
            b.putString("message", "系统未知错误！");
        Message msg = new Message();
        msg.what = -100;
        msg.setData(b);
        mHandler.sendMessage(msg);
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideKeyboard(){
        // Only drops focus from the two fields; this method does not close the keyboard itself,
        // which the send-code path does through InputMethodManager.
        editTextUserAccount.clearFocus();
        editTextUserCode.clearFocus();
    }
}
