/* Stand-in for the carrier one-tap phone-number auth SDK (a sign-in service, not rebuilt here): only the members the app calls. */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/** The look of the carrier's login page: held, not drawn. */
public class AuthUIConfig {
    /**
     * In this stub every setter ignores its argument and create returns an empty config, unlike
     * the SDK's builder, which keeps each setting for the login page it draws.
     */
    public static class Builder {
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextSizeDp(int size) { return this; }
        public Builder setNavReturnImgDrawable(Drawable drawable) { return this; }
        public Builder setWebViewStatusBarColor(int color) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setLogoImgDrawable(Drawable drawable) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnTextSizeDp(int size) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setPrivacyOperatorColor(int color) { return this; }
        public Builder setCheckedImgDrawable(Drawable drawable) { return this; }
        public Builder setUncheckedImgDrawable(Drawable drawable) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
