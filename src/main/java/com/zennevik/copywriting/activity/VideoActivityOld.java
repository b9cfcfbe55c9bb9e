/*
 * Plays one rewarded video ad, and once the video plays to its end, asks the server to grant one
 * more use. It calls user/applyAdd for currentType 1 and user/freeAdd for 2. Loading builds the ad
 * slot, creates both listeners and starts the load. The cached callback stores the ad in
 * mTTRewardVideoAd and shows it with the interaction listener attached. The grant request runs on
 * its own thread and posts to mHandler on the main thread, which adds one to the matching counter
 * on the application's user object and finishes the screen. Errors show a toast, and closing the
 * ad also finishes the screen.
 */
package com.zennevik.copywriting.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.util.ApiUtil;

import okhttp3.Response;

public class VideoActivityOld extends AppCompatActivity {
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;

    /**
     * Selects which grant a finished video triggers: 1 for the apply count, 2 for the free count.
     * Any other value plays the ad without a request.
     */
    private int currentType = 0;
    private CopywritingApplication copywritingApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_old);

        // Kept so the handler can update the user object that the application holds, which
        // outlives this screen.
        copywritingApplication = (CopywritingApplication) getApplication();

        ImageButton btnBack = findViewById(R.id.custom_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        // The caller must put currentType in the intent extras; getExtras returns null when none
        // were sent.
        currentType = bundle.getInt("currentType");
        loadRewardVideoAd();
    }

    private void loadRewardVideoAd() {
        // Reward name and amount for the mediation slot: the text rewardName and an amount of 1.
        String YOUR_USERID = "rewardName";
        int YOUR_AMOUNT = 1;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("102970229")
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName(YOUR_USERID)
                        .setRewardAmount(YOUR_AMOUNT)
                        .build())
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // The listeners must exist before the load call. The load hands over mRewardVideoListener
        // and would otherwise pass null.
        initListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    private void showRewardVideoAd() {
        // The ad field is set by the load and cached callbacks; calling show before either has run
        // only logs and returns.
        if (mTTRewardVideoAd == null) {
            Log.i("========", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener is attached before showing so its callbacks are in place when
        // playback starts.
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(VideoActivityOld.this);
    }

    private void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("========", "reward load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                Log.i("========", "reward load success");
                // Storing the ad here does not show it; showing waits for the cached callback.
                mTTRewardVideoAd = rewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("========", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                Log.i("========", "reward cached success 2");
                // The cached ad replaces whatever the load callback stored, and is shown straight
                // away.
                mTTRewardVideoAd = rewardVideoAd;
                showRewardVideoAd();
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i("========", "reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("========", "reward click");
            }

            @Override
            public void onAdClose() {
                Log.i("========", "reward close");
                // This finishes the screen even while a grant request is still running. The
                // handler still runs when that answer arrives, updates the counter and calls
                // finish again.
                finish();
            }

            @Override
            public void onVideoComplete() {
                Log.i("========", "reward onVideoComplete");
                // The grant is sent when the video plays to its end; the reward callbacks below
                // only log. A currentType other than 1 or 2 sends nothing.
                if (currentType == 1) {
                    applyAddRequest();
                } else if (currentType == 2) {
                    freeAddRequest();
                }
            }

            @Override
            public void onVideoError() {
                Log.i("========", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("========", "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("========", "reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                // Skipping only logs; the screen stays until the ad is closed.
                Log.i("========", "reward onSkippedVideo");
            }
        };
    }

    // 发放申请额度
    private void applyAddRequest() {
        // The request body is an empty JSON object; it names neither the user nor an amount.
        JSONObject dataObj = new JSONObject();
        ApplyAddTask applyAddTask = new ApplyAddTask(VideoActivityOld.this, dataObj);
        new Thread(applyAddTask).start();
    }

    private class ApplyAddTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        ApplyAddTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // Network, decode or parse failures fall to the catch and report a generic error.
                // So does a missing status, whose null cannot be unboxed to int.
                Response response = ApiUtil.getInstance().requestApiData(activity, "user/applyAdd", dataObj);
                String jsonData = ApiUtil.getInstance().decodeData(response.body().string());
                JSONObject jsonObject = JSONObject.parseObject(jsonData);
                int status = jsonObject.getInteger("status");
                String message = jsonObject.getString("message");
                // Status 0 posts 100, which the handler reads as a granted apply use; any other
                // status passes on the server's message.
                if (status == 0) {
                    JSONObject dataObj = jsonObject.getJSONObject("data");

                    mHandler.sendEmptyMessage(100);
                } else {
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    // 发放免费额度
    private void freeAddRequest() {
        JSONObject dataObj = new JSONObject();
        FreeAddTask freeAddTask = new FreeAddTask(VideoActivityOld.this, dataObj);
        new Thread(freeAddTask).start();
    }

    private class FreeAddTask implements Runnable {
        private Activity activity;
        private JSONObject dataObj;
        private int userType;

        FreeAddTask(Activity activity, JSONObject dataObj) {
            this.activity = activity;
            this.dataObj = dataObj;
        }

        @Override
        public void run() {
            try {
                // Same flow as the apply task, but against user/freeAdd, and success posts 101 for
                // the free count.
                Response response = ApiUtil.getInstance().requestApiData(activity, "user/freeAdd", dataObj);
                String jsonData = ApiUtil.getInstance().decodeData(response.body().string());
                JSONObject jsonObject = JSONObject.parseObject(jsonData);
                int status = jsonObject.getInteger("status");
                String message = jsonObject.getString("message");
                if (status == 0) {
                    JSONObject dataObj = jsonObject.getJSONObject("data");

                    mHandler.sendEmptyMessage(101);
                } else {
                    sendErrorInfo(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendErrorInfo(null);
            }
        }
    }

    /**
     * Bound to the main thread, where the activity is created, so it can change the shared user
     * object, show toasts and finish the screen.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 100:
                        // The count is raised by one locally, so 2 apply uses become 3, and then
                        // the screen closes.
                        int applyTimes = copywritingApplication.getUserObj().getUserApplyTimes() + 1;
                        copywritingApplication.getUserObj().setUserApplyTimes(applyTimes);
                        finish();
                        break;
                    case 101:
                        int freeTimes = copywritingApplication.getUserObj().getUserFreeTimes() + 1;
                        copywritingApplication.getUserObj().setUserFreeTimes(freeTimes);
                        finish();
                        break;
                    // Errors only show the message and do not finish the screen. It closes when
                    // the ad is closed or through the back button.
                    case -100:
                        Toast.makeText(VideoActivityOld.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Posts a -100 message carrying the server's text, or a generic unknown-error text when
     * message is null.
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
        mHandler.sendMessage(msg);
    }
}
