/*
 * Plays one rewarded video ad, and once the ad reports a valid reward, asks the server to grant
 * one more use. It calls user/applyAdd when the caller passed currentType 1 and user/freeAdd for
 * 2. The ad is loaded in onCreate and shown as soon as the ad SDK reports it cached. The grant
 * request then runs on its own thread and posts its result to mHandler on the main thread. Success
 * adds one to the matching counter on the user object the application holds and closes the screen.
 * A failure shows a toast and keeps the screen open, and skipping the video closes it with no
 * grant.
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
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.zennevik.copywriting.R;
import com.zennevik.copywriting.application.CopywritingApplication;
import com.zennevik.copywriting.util.ApiUtil;

import okhttp3.Response;

public class VideoActivity extends AppCompatActivity {
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;

    /**
     * Selects which grant a valid reward triggers: 1 for the apply count, 2 for the free count.
     * Any other value still shows the ad but sends no request.
     */
    private int currentType = 0;
    private CopywritingApplication copywritingApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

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
        loadRewardAd(VideoActivity.this);
    }

    /**
     * Builds the ad request from a fixed code id and orientation; the mediation slot is set to
     * play with sound on.
     */
    private AdSlot buildRewardAdSlot() {
        return new AdSlot.Builder()
                .setCodeId("103642848")
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .build()).build();
    }

    private void loadRewardAd(Activity activity) {
        // Showing is driven only by the cached callback, which hands over the ad instance. The
        // load-success callback just logs. A load error also only logs, leaving the back button as
        // the way out.
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(buildRewardAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("========", "广告加载失败：" + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("========", "广告加载成功");
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // The ad starts as soon as its media is cached, with no tap needed from the user.
                showRewardAd(activity, ttRewardVideoAd);
            }
        });
    }

    private void showRewardAd(Activity activity, TTRewardVideoAd ttRewardVideoAd) {
        // Both arguments are checked because showing needs a live activity and an ad instance.
        if (activity != null && ttRewardVideoAd != null) {
            // The interaction listener is attached before showRewardVideoAd so its callbacks are
            // in place when playback starts.
            ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    MediationBaseManager mMediationManager = ttRewardVideoAd.getMediationManager();
                    if (mMediationManager != null && mMediationManager.getShowEcpm() != null) {
                        MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
                        showEcpm.getEcpm();
                        showEcpm.getSdkName();
                        showEcpm.getSlotId();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.i("========", "广告点击");
                }

                @Override
                public void onAdClose() {
                    Log.i("========", "广告关闭");
                }

                @Override
                public void onVideoComplete() {
                    Log.i("========", "广告视频播放完成");
                }

                @Override
                public void onVideoError() {
                    Log.i("========", "广告视频错误");
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    // Only a valid reward sends a grant request; an invalid one leaves the screen
                    // open with nothing granted.
                    if (isRewardValid) {
                        Log.i("========", "广告视频奖励领取成功");
                        if (currentType == 1) {
                            applyAddRequest();
                        } else if (currentType == 2) {
                            freeAddRequest();
                        }
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Log.i("========", "广告跳过");
                    // Skipping ends the screen without sending any grant request.
                    finish();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                }
            });
            ttRewardVideoAd.showRewardVideoAd(activity);
        }
    }

    // 发放申请额度
    private void applyAddRequest() {
        // The request body is an empty JSON object; it names neither the user nor an amount.
        JSONObject dataObj = new JSONObject();
        ApplyAddTask applyAddTask = new ApplyAddTask(VideoActivity.this, dataObj);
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
        FreeAddTask freeAddTask = new FreeAddTask(VideoActivity.this, dataObj);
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
                    // Errors only show the message; the screen stays open, and the user leaves
                    // with the back button.
                    case -100:
                        Toast.makeText(VideoActivity.this, msg.getData().getString("message"), Toast.LENGTH_LONG).show();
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
