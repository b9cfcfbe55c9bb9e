/* Stand-in for the carrier one-tap phone-number auth SDK (a sign-in service, not rebuilt here): only the members the app calls. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
