/*
 * Shows the app's version and the device's system level on an about screen. onCreate starts a
 * VersionTask on a new thread, which posts an empty JSON body to the "user/version" endpoint
 * through ApiUtil and stores the returned fields in the application-wide version object. The
 * worker never touches views. It signals mHandler with what 100 on success, or with -100 and a
 * message. The handler fills the two text views or shows a toast.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.util.ApiUtil;

import okhttp3.Response;

public class AboutActivity extends AppCompatActivity {

    /**
     * These keep their layout text until mHandler's success branch fills them.
     */
    private TextView versionText, systemText;
    /**
     * Shared application object: VersionTask writes its version object and mHandler reads it.
     */
    private CopywritingApplication copywritingApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        this.copywritingApplication = (CopywritingApplication) this.getApplication();

        ImageButton imageButton = findViewById(R.id.custom_btn_back);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        versionText = findViewById(R.id.version_text);
        systemText = findViewById(R.id.system_text);

        // The version request needs no parameters, so an empty object is sent as the body.
        JSONObject dataObj = new JSONObject();

        VersionTask versionTask = new VersionTask(this, dataObj);
        new Thread(versionTask).start();
    }

    /**
     * Created as a field while the activity is built on the main thread, so the no-argument
     * Handler binds to that looper and handleMessage may touch views.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle dataBundle;

                switch (msg.what){
                    // The version object is filled by now. For example, number 1.2 and build 5
                    // appear after the prefix as 1.2（5）.
                    case 100:
                        versionText.setText("版本号：xiaomi." +
                                copywritingApplication.getVersionObj().getVersionNumber() + "（" +
                                copywritingApplication.getVersionObj().getVersionBuild() + "）");
                        // Read from Build, not the server. For example, SDK_INT 30 and RELEASE
                        // "11" give SDK-30-11.
                        systemText.setText("系统号：SDK-" + Build.VERSION.SDK_INT +
                                "-" + Build.VERSION.RELEASE);

                        break;

                    // The text to show arrives in the Bundle under "message", put there by
                    // sendErrorInfo.
                    case -100:
                        dataBundle = msg.getData();
                        Toast.makeText(AboutActivity.this, dataBundle.getString("message"), Toast.LENGTH_LONG).show();
                        break;

                    default:
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    private class VersionTask implements Runnable{
        private Activity activity;
        private JSONObject dataObj;

        VersionTask(Activity activity, JSONObject dataObj){
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // The call runs synchronously on this worker thread, and the Response is read
                // right after.
                Response responseJson = ApiUtil.getInstance().requestApiData(activity, "user/version", dataObj);

                // ApiUtil decodes the body before JSON parsing. The OkHttp body can be read only
                // once, so it is read here a single time.
                String responseString = ApiUtil.getInstance().decodeData(responseJson.body().string());
                JSONObject resultJson = JSONObject.parseObject(responseString);

                // getInteger returns an Integer. Unboxing throws if "status" is absent, which ends
                // in the catch with the fallback message.
                int status = resultJson.getInteger("status");
                String message = resultJson.getString("message");

                if (status == 0){
                    JSONObject jsonObj = resultJson.getJSONObject("data");
                    {
                        String versionNumber = jsonObj.getString("versionNumber");
                        // getIntValue gives 0 for a missing field, where getString gives null.
                        int versionBuild = jsonObj.getIntValue("versionBuild");
                        int versionVerify = jsonObj.getIntValue("versionVerify");
                        int versionForce = jsonObj.getIntValue("versionForce");
                        String versionUrl = jsonObj.getString("versionUrl");
                        String versionContent = jsonObj.getString("versionContent");

                        // All six fields are written before message 100 is sent, so the handler
                        // reads a filled version object.
                        AboutActivity.this.copywritingApplication.getVersionObj().setVersionNumber(versionNumber);
                        AboutActivity.this.copywritingApplication.getVersionObj().setVersionBuild(versionBuild);
                        AboutActivity.this.copywritingApplication.getVersionObj().setVersionVerify(versionVerify);
                        AboutActivity.this.copywritingApplication.getVersionObj().setVersionForce(versionForce);
                        AboutActivity.this.copywritingApplication.getVersionObj().setVersionUrl(versionUrl);
                        AboutActivity.this.copywritingApplication.getVersionObj().setVersionContent(versionContent);
                    }

                    mHandler.sendEmptyMessage(100);
                }
                else{
                    sendErrorInfo(message);
                }
            }catch (Exception e){
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Posts a -100 message to mHandler. A null errorMsg is replaced by a fixed fallback text, so
     * the toast always has something to show.
     */
    private void sendErrorInfo(String errorMsg){
        Bundle dataBundle = new Bundle();
        if (errorMsg != null){
            dataBundle.putString("message", errorMsg);
        }
        else{
            dataBundle.putString("message", "系统未知错误！");
        }

        Message msg = new Message();
        msg.what = -100;
        msg.setData(dataBundle);

        mHandler.sendMessage(msg);
    }

}
