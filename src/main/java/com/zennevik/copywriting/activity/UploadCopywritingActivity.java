/*
 * Lets the user submit a title and content, after checking that both are non-empty and that the
 * agreement box is ticked. The submit handler calls uploadCopywritingRequest, which starts an
 * UploadCopywritingTask on a new thread and shows a modal loading dialog. The task posts 100 or
 * -100 to mHandler on the main thread. The handler hides the dialog, then either finishes the
 * screen on success or shows the error toast and leaves the form filled. A separate text view
 * opens UploadListActivity.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.zennevik.copywriting.util.ApiUtil;

import okhttp3.Response;

public class UploadCopywritingActivity extends AppCompatActivity {

    // 上传列表
    private TextView uploadListView;

    // 上传标题
    private EditText uploadTitleText;

    // 上传内容
    private EditText uploadContentText;

    // 用户协议确认CheckBox
    private CheckBox checkBoxPrivacy;

    /**
     * Created lazily by showPopup on the first submit and reused on later attempts; hidePopup only
     * hides it, so it can be shown again.
     */
    private AlertDialog dialogPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_copywriting);

        ImageButton btnBack = findViewById(R.id.custom_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏键盘信息
                hideKeyboard();
                // hideKeyboard needs the focused view of this window, so it runs before finish.
                finish();
            }
        });

        // 上传列表
        uploadListView = findViewById(R.id.text_my_copywriting);
        uploadListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UploadCopywritingActivity.this, UploadListActivity.class);
                startActivity(intent);
            }
        });

        uploadTitleText = findViewById(R.id.upload_title);
        uploadContentText = findViewById(R.id.upload_content);
        checkBoxPrivacy = findViewById(R.id.agree_upload);

        Button btn_submit = findViewById(R.id.btn_text_upload);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取标题
                String title = uploadTitleText.getText().toString().trim();
                // 获取内容
                String content = uploadContentText.getText().toString().trim();
                // 检查参数
                if (title.equals("")) {
                    // Checks run in the order title, content, agreement, and only the first
                    // failure is reported. The input is trimmed, so a title of only spaces counts
                    // as empty.
                    Toast.makeText(getApplicationContext(), "请输入文案名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (content.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入文案内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!checkBoxPrivacy.isChecked()) {
                    Toast.makeText(getApplicationContext(), "请阅读并同意《上传文案解说协议》", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 上传文案请求
                uploadCopywritingRequest(title, content);
                // 隐藏键盘信息
                hideKeyboard();
            }
        });

    }

    // 上传文案请求
    private void uploadCopywritingRequest(String title, String content) {

        // 初始化数据
        JSONObject dataObj = new JSONObject();
        // Only the trimmed title and content are sent, under the keys copywritingTitle and
        // copywritingContent.
        dataObj.put("copywritingTitle", title);
        dataObj.put("copywritingContent", content);

        UploadCopywritingTask uploadCopywritingTask = new UploadCopywritingTask(this, dataObj);
        // The dialog is shown in the same main-thread callback that starts the thread, and
        // mHandler also runs on the main thread. So show always happens before the handler's hide.
        new Thread(uploadCopywritingTask).start();

        // 显示动画
        showPopup();
    }

    // 上传文案任务
    private class UploadCopywritingTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        UploadCopywritingTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // Api接口调用
                Response apiResponse = ApiUtil.getInstance().requestApiData(activity, "user/uploadCopywriting", dataObj);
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

                // Status 0 alone decides success; any other status forwards the server's message.
                if (status == 0) {
                    // 获取数据对象
                    JSONObject data = jsonResponse.getJSONObject("data");
                    // 发送成功通知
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
        // Runs on the main thread. hidePopup comes first so the dialog goes away on both success
        // and failure.
        public void handleMessage(Message msg) {
            try {
                // 隐藏动画
                hidePopup();
                switch (msg.what) {
                    case 100:// 上传成功
                        Toast.makeText(UploadCopywritingActivity.this, "文案上传成功！", Toast.LENGTH_LONG).show();
                        // Dismissing before finish releases the dialog's window along with the
                        // activity.
                        dialogPopup.dismiss();
                        finish();
                        break;
                    case -100:
                        // On failure the screen stays open with the user's input intact, so the
                        // user can submit again.
                        Toast.makeText(UploadCopywritingActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // 显示弹出动画
    public void showPopup() {
        //设置对话框布局
        if (dialogPopup == null) {
            // The popup layout's ProgressBar gets a SpinKit Wave as its indeterminate drawable.
            View view = LayoutInflater.from(this).inflate(R.layout.popup, null, false);
            ProgressBar spinKit = view.findViewById(R.id.spin_kit);
            Wave wave = new Wave();
            spinKit.setIndeterminateDrawable(wave);
            //创建对话框
            dialogPopup = new AlertDialog.Builder(this, R.style.dialogTransparent)
                    .setView(view).create();
            // Touching outside the dialog does not close it; mHandler hides it when the reply
            // arrives.
            dialogPopup.setCanceledOnTouchOutside(false);
        }
        dialogPopup.show();
    }

    // 隐藏弹出动画
    public void hidePopup() {
        // In this class it is called only from mHandler, after showPopup has already created
        // dialogPopup.
        dialogPopup.hide();
    }

    // 发送错误通知
    private void sendErrorInfo(String message) {
        // 消息背包
        Bundle bundle = new Bundle();
        // The -100 case reads message from this bundle, so null is replaced with the generic text.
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

    // 隐藏键盘信息
    private void hideKeyboard() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
