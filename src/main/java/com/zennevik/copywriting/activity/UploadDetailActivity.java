/*
 * Loads an upload record by the userUploadId passed in the intent and shows its title, review
 * status, date and content, with a button that copies the content to the clipboard. onCreate
 * starts an UploadDetailTask on a new thread. The task fills the shared currentUserUploadObj from
 * the reply and sends 100 to mHandler, which calls updateView on the main thread. Failures arrive
 * as -100 with a message in the data bundle. Until the reply arrives, currentUserUploadObj is the
 * empty object built with the activity.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.model.UserUploadObj;
import com.zennevik.copywriting.util.ApiUtil;

import okhttp3.Response;

public class UploadDetailActivity extends AppCompatActivity {

    // 当前用户上传对象
    private UserUploadObj currentUserUploadObj = new UserUploadObj();

    private TextView uploadTitleView;
    private TextView uploadStatusView;
    private TextView uploadDateView;
    private TextView uploadContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_detail);

        ImageButton btnBack = findViewById(R.id.custom_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        uploadTitleView = findViewById(R.id.upload_title);
        uploadStatusView = findViewById(R.id.upload_status);
        uploadDateView = findViewById(R.id.upload_date);
        uploadContentView = findViewById(R.id.upload_content);

        // 复制按钮
        Button btn_copy = findViewById(R.id.upload_btn_copy);
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("content", currentUserUploadObj.getUploadContent()));
                // The toast is shown whether or not the detail has loaded yet.
                Toast.makeText(UploadDetailActivity.this, "文案内容已成功复制到剪贴板！", Toast.LENGTH_SHORT).show();
            }
        });

        // 上传详情请求
        uploadDetailRequest(getIntent().getExtras().getInt("userUploadId"));
    }

    // 更新视图信息
    private void updateView(){
        // 设置标题
        uploadTitleView.setText(currentUserUploadObj.getUploadTitle());
        // 设置状态
        if(currentUserUploadObj.getUploadStatus() == 0){
            // Status 0, 1 and -1 show under review, passed and not passed, in blue, green and red.
            // Any other value leaves the status view unchanged.
            uploadStatusView.setText("审核中...");
            uploadStatusView.setTextColor(getColor(R.color.blue));
        } else if(currentUserUploadObj.getUploadStatus() == 1){
            uploadStatusView.setText("通过");
            uploadStatusView.setTextColor(getColor(R.color.green));
        } else if(currentUserUploadObj.getUploadStatus() == -1){
            // A rejection appends the reason in parentheses, e.g. reason "duplicate" shows
            // 未通过(duplicate).
            uploadStatusView.setText("未通过(" + currentUserUploadObj.getUploadReason() + ")");
            uploadStatusView.setTextColor(getColor(R.color.red));
        }
        // 设置时间
        uploadDateView.setText(currentUserUploadObj.getUploadDate());
        // 设置内容
        uploadContentView.setText(currentUserUploadObj.getUploadContent());
    }

    // 上传详情请求
    private void uploadDetailRequest(int userUploadId) {
        // 初始化数据
        JSONObject dataObj = new JSONObject();
        // The upload id is the only field in the request body.
        dataObj.put("userUploadId", userUploadId);

        UploadDetailTask uploadDetailTask = new UploadDetailTask(this, dataObj);
        new Thread(uploadDetailTask).start();
    }

    // 上传详情任务
    private class UploadDetailTask implements Runnable {

        private Activity mActivity;
        private JSONObject dataObj;

        UploadDetailTask(Activity activity, JSONObject dataObj) {
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // Api接口调用
                Response apiResponse = ApiUtil.getInstance().requestApiData(mActivity, "user/uploadDetail", dataObj);
                // 获取response数据
                String responseData = apiResponse.body().string();
                // 将数据进行解密
                responseData = ApiUtil.getInstance().decodeData(responseData);
                // 构造JSONObject对象
                JSONObject jsonResponse = JSONObject.parseObject(responseData);
                // 请求状态
                int status = jsonResponse.getInteger("status");
                // 请求消息
                String message = jsonResponse.getString("message");

                // Status 0 is success and the fields are read from data; any other status forwards
                // the server's message.
                if (status == 0) {
                    // 获取数据对象
                    JSONObject data = jsonResponse.getJSONObject("data");
                    // 获取上传信息
                    int userUploadId = data.getIntValue("userUploadId");
                    String uploadTitle = data.getString("uploadTitle");
                    String uploadContent = data.getString("uploadContent");
                    int uploadStatus = data.getIntValue("uploadStatus");
                    String uploadReason = data.getString("uploadReason");
                    String uploadDate = data.getString("uploadDate");

                    // The worker thread writes currentUserUploadObj directly. The main thread
                    // reads it only in updateView, after the 100 message, which is posted once all
                    // six setters have run.
                    currentUserUploadObj.setUserUploadId(userUploadId);
                    currentUserUploadObj.setUploadTitle(uploadTitle);
                    currentUserUploadObj.setUploadContent(uploadContent);
                    currentUserUploadObj.setUploadStatus(uploadStatus);
                    currentUserUploadObj.setUploadReason(uploadReason);
                    currentUserUploadObj.setUploadDate(uploadDate);

                    // 更新视图信息
                    mHandler.sendEmptyMessage(100);
                } else {
                    // 发送错误通知
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in the request, decoding or parsing reports the generic message
                // through sendErrorInfo(null).
                sendErrorInfo(null);
            }
        }
    }

    //主线程Handler
    private Handler mHandler = new Handler() {
        // mHandler is created with the activity, so this runs on the main thread and is the only
        // place the views are updated.
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 100:// 获取上传详情
                        updateView();
                        break;
                    case -100:
                        // On failure the detail views are left unchanged and only a toast is
                        // shown.
                        Toast.makeText(UploadDetailActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // 发送错误通知
    private void sendErrorInfo(String message) {
        // 消息背包
        Bundle bundle = new Bundle();
        // The -100 case reads message from this bundle, so it is always set, and null gets the
        // generic text.
        if (message != null) {
            bundle.putString("message", message);
        } else {
            bundle.putString("message", "系统未知错误！");
        }
        // 构造错误信息
        Message msg = new Message();
        msg.what = -100;
        msg.setData(bundle);
        // 发送消息
        mHandler.sendMessage(msg);
    }
}
