/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt here): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static boolean initialised;
    private static final TTAdManager adManager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig config) {
        initialised = config != null;
        return initialised;
    }

    public static void start(Callback callback) {
        if (initialised) {
            callback.success();
        } else {
            callback.fail(4000, "init first");
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
