/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt here): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Hands out ads on the main thread, as the SDK does: a banner is never available here, and a
 * reward video loads at once and, when shown, plays to its end and grants its reward.
 */
public class TTAdManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                main.post(() -> listener.onError(20001, "no ad"));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                TTRewardVideoAd ad = new RewardVideo();
                main.post(() -> {
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                });
            }
        };
    }

    private class RewardVideo implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return null;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            main.post(() -> {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            });
        }
    }
}
