/* Stand-in for the carrier one-tap phone-number auth SDK (a sign-in service, not rebuilt here): only the members the app calls. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
