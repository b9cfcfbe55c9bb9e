/*
 * Lets a user request a new copywriting entry by title, which spends one of the apply times kept
 * in the application-wide user object. onCreate chooses the button's role from that count. With
 * times left, the button checks the title and calls applyCopywritingRequest, which starts
 * ApplyCopywritingTask on a new thread and shows a modal loading dialog. With none left, it opens
 * VideoActivity with currentType 1 and closes this screen. The worker posts to
 * "user/applyCopywriting" and reports through mHandler. The handler hides the dialog first, then
 * on success lowers the local count and finishes.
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

import okhttp3.Response;

public class ApplyCopywritingActivity extends AppCompatActivity {

    private TextView applyListView, applyTotalView;
    private EditText applyTitleText;
    /**
     * showPopup builds this on first use and reuses it after that; hidePopup expects showPopup to
     * have run first.
     */
    private AlertDialog dialogPopup;
    private CopywritingApplication copywritingApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_copywriting);

        this.copywritingApplication = (CopywritingApplication) this.getApplication();

        ImageButton imageButton = findViewById(R.id.custom_btn_back);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close, so the keyboard can still be hidden through
                // the current focus afterwards.
                finish();

                hideKeyboard();
            }
        });

        applyListView = findViewById(R.id.text_apply_list);
        applyListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyCopywritingActivity.this, ApplyListActivity.class);
                startActivity(intent);
            }
        });

        applyTotalView = findViewById(R.id.apply_total);
        // The count is read once here and is not refreshed while the screen is open.
        applyTotalView.setText("您还可以申请文案更新次数：" + copywritingApplication.getUserObj().getUserApplyTimes()
                + "次");

        applyTitleText = findViewById(R.id.apply_title);

        Button btnApply = findViewById(R.id.btn_apply);
        // The button's role is fixed when the screen is created. The check runs once, so a later
        // change to the count does not swap the listener.
        if (copywritingApplication.getUserObj().getUserApplyTimes() > 0){
            btnApply.setText("确定申请");

            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String applyTitle = applyTitleText.getText().toString().trim();
                    // The title is trimmed first, so a title of only spaces counts as empty and no
                    // request is sent.
                    if (applyTitle.equals("")){
                        Toast.makeText(getApplicationContext(), "请输入文案名称", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        applyCopywritingRequest(applyTitle);

                        hideKeyboard();
                    }
                }
            });
        }
        else{
            btnApply.setText("观看广告视频获取申请次数>>");

            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ApplyCopywritingActivity.this, VideoActivity.class);
                    Bundle bundle = new Bundle();
                    // currentType 1 goes to VideoActivity in the extras; that activity decides
                    // what it selects.
                    bundle.putInt("currentType", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    // This screen closes here, so a later visit runs onCreate again and rereads
                    // the apply count.
                    finish();

                    hideKeyboard();
                }
            });
        }
    }

    /**
     * Only the title is sent, as copywritingTitle. The loading dialog opens right after the thread
     * starts and stays up until mHandler hides it.
     */
    private void applyCopywritingRequest(String copywritingTitle){
        JSONObject dataObj = new JSONObject();
        dataObj.put("copywritingTitle", copywritingTitle);

        ApplyCopywritingTask applyCopywritingTask = new ApplyCopywritingTask(ApplyCopywritingActivity.this,
                dataObj);
        new Thread(applyCopywritingTask).start();

        showPopup();
    }

    private class ApplyCopywritingTask implements Runnable{
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        ApplyCopywritingTask(Activity activity, JSONObject dataObj){
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {

                Response responseJson = ApiUtil.getInstance().requestApiData(activity, "user/applyCopywriting", dataObj);

                // The response body is decoded by ApiUtil before parsing, the same way as the
                // other endpoints.
                String responseString = ApiUtil.getInstance().decodeData(responseJson.body().string());
                JSONObject resultJson = JSONObject.parseObject(responseString);
                int status = resultJson.getInteger("status");
                String message = resultJson.getString("message");

                if (status == 0){
                    JSONObject jsonObj = resultJson.getJSONObject("data");

                    // A success carries no payload, and the handler adjusts the local count
                    // itself.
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
     * Created with the activity on the main thread, so it may close dialogs, show toasts and
     * finish the screen.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                // The dialog is hidden first, so it never stays up after a reply, whether success
                // or error.
                hidePopup();

                Bundle dataBundle;

                switch (msg.what){
                    case 100:
                        Toast.makeText(ApplyCopywritingActivity.this, "文案申请成功！", Toast.LENGTH_LONG).show();

                        // The count is lowered locally, not reread from the server. The > 0 guard
                        // stops it below zero: 1 becomes 0, and 0 stays 0.
                        int userApplyTimes = copywritingApplication.getUserObj().getUserApplyTimes();
                        if (userApplyTimes > 0){
                            userApplyTimes -= 1;
                        }
                        copywritingApplication.getUserObj().setUserApplyTimes(userApplyTimes);

                        // The dialog is dismissed, not just hidden, before finish() so its window
                        // goes away with the activity.
                        dialogPopup.dismiss();
                        finish();
                        break;

                    // On error the screen stays open with the dialog hidden, so the user can edit
                    // the title and send again.
                    case -100:
                        dataBundle = msg.getData();
                        Toast.makeText(ApplyCopywritingActivity.this, dataBundle.getString("message"), Toast.LENGTH_LONG).show();
                        break;

                    default:
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    public void showPopup(){
        // The first call inflates the popup layout, sets a Wave animation as the spinner's
        // drawable and builds a dialog in the transparent style. Later calls only show it again.
        if (dialogPopup == null){
            LayoutInflater inflater = LayoutInflater.from(this);
            View customLayout = inflater.inflate(R.layout.popup,null,false);

            ProgressBar progressBar = customLayout.findViewById(R.id.spin_kit);
            Wave wave = new Wave();
            progressBar.setIndeterminateDrawable(wave);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogTransparent);
            builder.setView(customLayout);//自定义加载布局
            dialogPopup = builder.create();
            dialogPopup.setCanceledOnTouchOutside(false);//点击屏幕弹窗不消失
        }
        dialogPopup.show();
    }

    public void hidePopup(){
        // hide() keeps the dialog object so the next showPopup can reuse it.
        dialogPopup.hide();
    }

    /**
     * Posts -100 to mHandler with the server message, or with a fixed fallback text when errorMsg
     * is null.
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

    /**
     * Does nothing when no view has focus, because there is then no window token to pass.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
