/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt here): only the members the app calls. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
