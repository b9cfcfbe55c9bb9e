/* Stand-in for the carrier one-tap phone-number auth SDK (a sign-in service, not rebuilt here): only the members the app calls. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stands in for the carrier: this device's number is the system property "phoneauth.number",
 * unset as on a phone without a SIM. With a number, the environment check passes and the login
 * token is the number and a nonce, Base64-encoded, which the backend replacement's carrier check
 * turns back into the number. Without one, both report a failure. Results go to the listener in
 * place at the time of the call.
 */
public class PhoneNumberAuthHelper {
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        if (number() == null) {
            listener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}");
        } else {
            listener.onTokenSuccess("{\"code\":\"600024\",\"msg\":\"终端支持认证\"}");
        }
    }

    public void getLoginToken(Context context, int timeout) {
        String number = number();
        if (number == null) {
            listener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}");
            return;
        }
        String token = Base64.encodeToString((number + "|" + UUID.randomUUID())
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        listener.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"" + token + "\"}");
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private static String number() {
        String number = System.getProperty("phoneauth.number");
        return number == null || number.isEmpty() ? null : number;
    }
}
