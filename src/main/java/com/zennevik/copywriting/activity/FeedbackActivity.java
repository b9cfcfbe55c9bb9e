/*
 * Lets the user type feedback and submit it. The submit click trims the text, rejects it if empty,
 * and posts it to user/feedback on a new thread. FeedbackTask reports back to mHandler: 100 shows
 * a success toast and closes the screen, and -100 shows the error text that sendErrorInfo put in
 * the message.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.util.ApiUtil;

import okhttp3.Response;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ImageButton backBtn = findViewById(R.id.custom_btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        EditText feedbackText = findViewById(R.id.feedback_content);

        Button submitBtn = findViewById(R.id.btn_tijiao);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input that is only whitespace count as empty, so no request is
                // sent for it.
                String content = feedbackText.getText().toString().trim();
                if (content.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject dataObj = new JSONObject();
                dataObj.put("content", content);
                feedbackRequest(dataObj);
            }
        });
    }

    /**
     * Created on the main thread during construction, so the toasts and finish run there;
     * exceptions are caught and printed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 100:
                        Toast.makeText(FeedbackActivity.this, "提交成功！", Toast.LENGTH_LONG).show();
                        // The screen closes only on success; after an error the typed text stays,
                        // so the user can resubmit.
                        finish();
                        break;
                    case -100:
                        Toast.makeText(FeedbackActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void feedbackRequest(JSONObject dataObj) {
        FeedbackTask feedbackTask = new FeedbackTask(this, dataObj);
        Thread t = new Thread(feedbackTask);
        t.start();
    }

    /**
     * Called from the worker thread; a null message becomes a generic error text, sent with what
     * set to -100.
     */
    private void sendErrorInfo(String message) {
        Bundle bundle = new Bundle();
        if (message != null) {
            bundle.putString("message", message);
        } else {
            bundle.putString("message", "系统未知错误！");
        }
        Message msg = new Message();
        msg.what = -100;
        msg.setData(bundle);

        FeedbackActivity.this.mHandler.sendMessage(msg);
    }

    /**
     * Status 0 sends 100; any other status forwards the server's message. A missing status unboxes
     * from null and throws, which leads to the generic error.
     */
    private class FeedbackTask implements Runnable {
        private Activity mActivity;
        private JSONObject dataObj;

        FeedbackTask(Activity activity, JSONObject dataObj) {
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        public void run() {
            try {
                Response response = ApiUtil.getInstance().requestApiData(mActivity, "user/feedback", dataObj);

                String jsonDataStr = response.body().string();
                String responseStr = ApiUtil.getInstance().decodeData(jsonDataStr);
                JSONObject json = JSONObject.parseObject(responseStr);
                int status = json.getInteger("status");
                String message = json.getString("message");
                if (status == 0) {
                    FeedbackActivity.this.mHandler.sendEmptyMessage(100);
                } else {
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }
}
