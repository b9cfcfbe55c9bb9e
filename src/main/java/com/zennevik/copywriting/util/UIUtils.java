/*
 * Converts between dp and pixels using the display density.
 */
package com.zennevik.copywriting.util;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class UIUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest for positive values, e.g. 10 dp at density
        // 2.625 gives 26.25 + 0.5, which is 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float getScreenWidthDp(Context context) {
        // Screen width in pixels divided by density, e.g. 1080 px at density 3.0 gives 360 dp.
        return getScreenWidthInPx(context) / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
