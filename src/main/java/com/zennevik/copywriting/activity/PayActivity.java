/*
 * Shows the price and daily copy limit of the VIP tier given by the currentVipType extra. When the
 * pay button is tapped, it either claims the free tier or asks the server for a payment order.
 * Network and Alipay calls run on plain background threads and report back by posting numbered
 * messages to mHandler, which runs the UI steps on the thread that created the activity. A paid
 * order goes: server order, then case 102, then the Alipay or WeChat SDK, then a profile reload,
 * then case 101, which closes this screen and the VIP screens. A failure posts -100, which shows
 * the message and closes this screen.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.model.WXObj;
import com.zennevik.copywriting.util.ApiUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import okhttp3.Response;

public class PayActivity extends AppCompatActivity {

    private CopywritingApplication copywritingApplication;
    private int payType = 0; //0-alipay 1-WeChat pay

    /**
     * Written by VipPayTask on its worker thread before it posts message 102, and read by the
     * handler on the main thread; orderString holds the Alipay order and wxObj the WeChat fields,
     * and each new order overwrites the earlier one of its kind.
     */
    private String orderString;
    private WXObj wxObj;

    /**
     * Bound to the main looper because the field is built during activity construction. Codes: 100
     * free VIP granted, 101 profile stored, 102 order ready, 103 Alipay result, -100 error; other
     * codes fall through the switch untouched, and an exception inside a case is only printed.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg){
            try {

                int msgWhat = msg.what;

                switch(msgWhat) {
                    case 100:
                        Toast.makeText(PayActivity.this, "新用户领取免费VIP成功！", Toast.LENGTH_LONG).show();
                        // The free grant changes the user's VIP state, so the profile is reloaded;
                        // that reload's success arrives as case 101.
                        userInfoRequest();
                        break;
                    case 101:
                        // The VIP screens are reached through static references and each is
                        // finished only when its reference is set, so the whole purchase flow
                        // closes, not just this screen.
                        if (VipActivity.mVipActivity != null) {
                            VipActivity.mVipActivity.finish();
                        }
                        if (VipContentActivity.mVipContentActivity != null) {
                            VipContentActivity.mVipContentActivity.finish();
                        }
                        PayActivity.this.finish();
                        break;
                    case 102:
                        // arg1 is the pay type of the tap that started this order, and chooses the
                        // payment app.
                        if (msg.arg1 == 0) {
                            alipayRequest(orderString);
                        } else {
                            wxpayRequest(wxObj);
                        }
                        break;
                    case 103:
                        String resultStatus = msg.getData().getString("resultStatus");

                        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // A successful payment is followed by a profile reload, whose success
                            // closes the screens through case 101; any other status only shows the
                            // SDK's memo text and leaves this screen open for another attempt.
                            userInfoRequest();
                        } else {
                            String memo = msg.getData().getString("memo");
                            Toast.makeText(PayActivity.this,memo ,Toast.LENGTH_LONG).show();
                        }
                        break;
                    case -100:
                        String message = msg.getData().getString("message");
                        Toast.makeText(PayActivity.this,message , Toast.LENGTH_LONG).show();
                        // Both server messages and caught exceptions end here, the latter carrying
                        // the generic text chosen in sendErrorInfo, so every error closes the
                        // payment screen.
                        finish();
                        break;
                }

            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        copywritingApplication = (CopywritingApplication) getApplication();

        ImageButton btnBack = findViewById(R.id.custom_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView textPayType = findViewById(R.id.text_pay_type);
        TextView textAmount = findViewById(R.id.text_amount);
        TextView textTipLimit = findViewById(R.id.text_tip_limit);

        RadioButton payRadio1 = findViewById(R.id.pay_radio_1);
        RadioButton payRadio2 = findViewById(R.id.pay_radio_2);

        ImageView imgWxpay = findViewById(R.id.img_wxpay);
        TextView tipPay2 = findViewById(R.id.tip_pay_2);

        Intent intent = getIntent();
        // A missing extra gives 0, which matches none of the tiers below, so the labels keep their
        // layout text and a pay tap sends an order with amount 0.
        int currentVipType = intent.getIntExtra("currentVipType", 0);

        Button btnPay = findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tier 4 is the free new-user tier and calls user/vipFree without choosing a
                // payment method; tiers 1 to 3 build an order request.
                if (currentVipType == 4) {
                    freeVipRequest();
                } else {
                    // The first radio button selects Alipay (0); anything else, including neither
                    // button checked, selects WeChat (1).
                    boolean payType1Checked = payRadio1.isChecked();
                    if(payType1Checked) {
                        payType = 0;
                    } else {
                        payType = 1;
                    }

                    // Amount in yuan by tier, matching the labels set below; for example tier 2
                    // with Alipay checked sends {"payType":0,"amount":30}.
                    int payAmount = 0;
                    if(currentVipType == 1) {
                        payAmount = 12;
                    } else if(currentVipType == 2) {
                        payAmount = 30;
                    } else if(currentVipType == 3) {
                        payAmount = 268;
                    }

                    JSONObject dataObj = new JSONObject();
                    dataObj.put("payType", payType);
                    dataObj.put("amount", payAmount);

                    vipPayRequest(dataObj);
                }
            }
        });

        // The daily copy limits come from the application's init object, which must be non-null
        // when this screen opens, or the label code throws.
        if(currentVipType == 1) {
            textPayType.setText("您选择的VIP类型：体验10天VIP ￥12元");
            textAmount.setText("支付金额：12元");
            textTipLimit.setText("（有效期10天，每日" + copywritingApplication.getInitObj().getCopyLimit1() + "次文案阅读复制限额。）");
        } else if(currentVipType == 2) {
            textPayType.setText("您选择的VIP类型：包月VIP ¥30元");
            textAmount.setText("支付金额：30元");
            textTipLimit.setText("（有效期30天，每日" + copywritingApplication.getInitObj().getCopyLimit2() + "次文案阅读复制限额。）");
        } else if(currentVipType == 3) {
            textPayType.setText("您选择的VIP类型：永久VIP ¥268元");
            textAmount.setText("支付金额：268元");
            textTipLimit.setText("（有效期永久，每日" + copywritingApplication.getInitObj().getCopyLimit3() + "次文案阅读复制限额。）");
        } else if(currentVipType == 4) {
            textPayType.setText("您选择的VIP类型：新用户免费领取2天VIP ¥0元");
            textAmount.setText("支付金额：0元");
            textTipLimit.setText("（有效期2天，每日" + copywritingApplication.getInitObj().getCopyLimit4() + "次文案阅读复制限额。）");
            btnPay.setText("新用户免费领取");
        }
    }

    /**
     * The server call blocks while waiting for the response, so it runs on a new thread; the
     * result comes back through mHandler.
     */
    private void vipPayRequest(JSONObject dataObj) {
        VipPayTask vipPayTask = new VipPayTask(PayActivity.this, dataObj);
        new Thread(vipPayTask).start();
    }

    /**
     * Requests a payment order from user/vipPay and stores the SDK parameters from the response's
     * data object for handler case 102.
     */
    private class VipPayTask implements Runnable {

        private Activity mActivity;
        private JSONObject dataObj;

        VipPayTask(Activity activity, JSONObject dataObj) {
            this.mActivity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                String url = "user/vipPay";
                Response response = ApiUtil.getInstance().requestApiData(mActivity, url, dataObj);
                // ApiUtil decodes the body before it is parsed as JSON with status, message and
                // data fields; a null body or a missing status throws and ends in the generic
                // error.
                String data = ApiUtil.getInstance().decodeData(response.body().string());

                JSONObject json = JSONObject.parseObject(data);
                int jsonStatus = json.getInteger("status");
                String jsonMessage = json.getString("message");

                if(jsonStatus == 0) {
                    JSONObject jsonData = json.getJSONObject("data");
                    // The order's own pay type, which a later tap may have changed in the field.
                    int payType = dataObj.getIntValue("payType");
                    if(payType == 0) {
                        // Alipay needs only the signed order string, which is passed to payV2
                        // unchanged.
                        orderString = jsonData.getString("orderString");
                    } else if(payType == 1) {
                        // The WeChat fields are copied one by one from the response keys, e.g.
                        // "package" into packageStr, and are later copied into a PayReq.
                        wxObj = new WXObj();
                        wxObj.setAppId(jsonData.getString("appid"));
                        wxObj.setPartnerId(jsonData.getString("partnerid"));
                        wxObj.setPrepayId(jsonData.getString("prepayid"));
                        wxObj.setNonceStr(jsonData.getString("noncestr"));
                        wxObj.setTimeStamp(jsonData.getString("timestamp"));
                        wxObj.setPackageStr(jsonData.getString("package"));
                        wxObj.setSignStr(jsonData.getString("sign"));
                    }

                    // arg1 carries this order's pay type, so case 102 starts the SDK whose
                    // parameters were just stored.
                    mHandler.obtainMessage(102, payType, 0).sendToTarget();

                } else {

                    sendErrorInfo(jsonMessage);
                }

            } catch(Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * payV2 returns its result map only after the Alipay flow ends, so it runs on its own thread
     * and posts message 103.
     */
    private void alipayRequest(String orderInfo) {
        AlipayTask alipayTask = new AlipayTask(PayActivity.this, orderInfo);
        new Thread(alipayTask).start();
    }

    private class AlipayTask implements Runnable {

        private Activity mActivity;
        private String orderInfo;

        AlipayTask(Activity activity, String orderInfo) {
            this.mActivity = activity;
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            try {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Bundle data = new Bundle();
                data.putString("resultStatus", result.get("resultStatus"));
                data.putString("result", result.get("result"));
                // The three result strings are copied into the Bundle that case 103 reads; memo is
                // the text shown when the status is not success.
                data.putString("memo", result.get("memo"));

                Message msg = new Message();
                msg.what = 103;
                msg.setData(data);
                mHandler.sendMessage(msg);

            } catch(Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Runs on the main thread from case 102. sendReq only hands the request to the WeChat app and
     * its return value is not used; a completed payment is picked up through the wxPaySuccess flag
     * that onResume checks.
     */
    private void wxpayRequest(WXObj wxObj) {
        if(copywritingApplication.getWxapi() != null && copywritingApplication.getWxapi().isWXAppInstalled()) {
            if (copywritingApplication.getWxapi() != null) {
                PayReq request = new PayReq();
                request.appId = wxObj.getAppId();
                request.partnerId = wxObj.getPartnerId();
                request.prepayId = wxObj.getPrepayId();
                request.nonceStr = wxObj.getNonceStr();
                request.timeStamp = wxObj.getTimeStamp();
                request.packageValue = wxObj.getPackageStr();
                request.sign = wxObj.getSignStr();
                copywritingApplication.getWxapi().sendReq(request);
            }
        } else {
            // Nothing is sent and the screen stays open, so the user can pick Alipay instead.
            Toast.makeText(PayActivity.this, "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Claims the free tier with an empty request body on a background thread; success posts 100,
     * and a failure status or exception posts -100.
     */
    public void freeVipRequest() {

        JSONObject dataObj = new JSONObject();

        UserVipFreeTask userVipFreeTask = new UserVipFreeTask(PayActivity.this, dataObj);
        new Thread(userVipFreeTask).start();
    }

    private class UserVipFreeTask implements Runnable {

        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        UserVipFreeTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                String url = "user/vipFree";
                Response response = ApiUtil.getInstance().requestApiData(activity, url, dataObj);
                String data = ApiUtil.getInstance().decodeData(response.body().string());

                JSONObject json = JSONObject.parseObject(data);
                int jsonStatus = json.getInteger("status");
                String jsonMessage = json.getString("message");

                if(jsonStatus == 0) {
                    JSONObject jsonData = json.getJSONObject("data");
                    mHandler.sendEmptyMessage(100);
                } else {
                    sendErrorInfo(jsonMessage);
                }

            } catch(Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Reloads the profile after a free claim, an Alipay success or a return from WeChat; these are
     * the three paths that reach case 101.
     */
    public void userInfoRequest() {

        JSONObject dataObj = new JSONObject();

        UserInfoTask userInfoTask = new UserInfoTask(PayActivity.this, dataObj);
        new Thread(userInfoTask).start();
    }

    private class UserInfoTask implements Runnable {

        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        UserInfoTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                String url = "user/info";
                Response response = ApiUtil.getInstance().requestApiData(activity, url, dataObj);
                String data = ApiUtil.getInstance().decodeData(response.body().string());

                JSONObject json = JSONObject.parseObject(data);
                int status = json.getInteger("status");
                String message = json.getString("message");

                // Missing numeric fields read as 0 through getIntValue and getLongValue, while
                // missing strings become null.
                if(status == 0) {
                    JSONObject jsonObj = json.getJSONObject("data");
                    String userName = jsonObj.getString("userName");
                    String userImage = jsonObj.getString("userImage");
                    long userDate = jsonObj.getLongValue("userDate");
                    int userVip = jsonObj.getIntValue("userVip");
                    int userVipType = jsonObj.getIntValue("userVipType");
                    String userVipExpire = jsonObj.getString("userVipExpire");
                    int userFreeTimes = jsonObj.getIntValue("userFreeTimes");
                    int userApplyTimes = jsonObj.getIntValue("userApplyTimes");

                    // The new values overwrite the user object shared through the application, on
                    // this worker thread, before 101 is posted, so screens opened later see the
                    // updated VIP state.
                    copywritingApplication.getUserObj().setUserName(userName);
                    copywritingApplication.getUserObj().setUserImage(userImage);
                    copywritingApplication.getUserObj().setUserDate(userDate);
                    copywritingApplication.getUserObj().setUserVip(userVip);
                    copywritingApplication.getUserObj().setUserVipType(userVipType);
                    copywritingApplication.getUserObj().setUserVipExpire(userVipExpire);
                    copywritingApplication.getUserObj().setUserFreeTimes(userFreeTimes);
                    copywritingApplication.getUserObj().setUserApplyTimes(userApplyTimes);

                    mHandler.sendEmptyMessage(101);

                } else {
                    sendErrorInfo(message);
                }

            } catch(Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Can be called from any thread; a null message, as passed after caught exceptions, becomes
     * the generic unknown-error text.
     */
    private void sendErrorInfo(String message) {

        Bundle data = new Bundle();
        if(message != null) {
            data.putString("message", message);
        } else {
            data.putString("message", "系统未知错误！");
        }

        Message msg = new Message();
        msg.what = -100;
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

    /**
     * Returning false for the back key without calling super keeps it from Activity's default
     * handling, so only the title-bar button leaves this screen; other keys pass through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the reload so that a later resume does not request the
        // profile again for the same payment.
        if(copywritingApplication.isWxPaySuccess()) {
            copywritingApplication.setWxPaySuccess(false);
            userInfoRequest();
        }
    }

}
