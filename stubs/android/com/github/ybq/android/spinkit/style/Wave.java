/* Stand-in for the SpinKit UI library (not served by any registry): only the members the app calls. */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Five bars of rising and falling height, drawn still. */
public class Wave extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Wave() {
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float barWidth = bounds.width() / 9f;
        for (int i = 0; i < 5; i++) {
            float scale = 0.4f + 0.6f * (2 - Math.abs(i - 2)) / 2f;
            float height = bounds.height() * scale;
            float left = bounds.left + barWidth * 2 * i;
            float top = bounds.centerY() - height / 2;
            canvas.drawRect(left, top, left + barWidth, top + height, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
