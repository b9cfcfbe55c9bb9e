/*
 * Draws the normal text first and then strokes one horizontal line across the padded width at the
 * bottom of the content area. The line's colour and thickness come from the UnderLineTextView
 * styleable and are read once, at construction, into a single Paint.
 */
package com.zennevik.copywriting.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zennevik.copywriting.R;

/**
 * A link-style text that draws a line under itself, in underlineColor (the text colour by
 * default) and underlineWidth thick.
 */
public class UnderLineTextView extends AppCompatTextView {

    private final Paint linePaint = new Paint();

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UnderLineTextView);
        // The default text colour is read once here, so a later setTextColor leaves the line in
        // the old colour.
        linePaint.setColor(array.getColor(R.styleable.UnderLineTextView_underlineColor, getCurrentTextColor()));
        // Without an underlineWidth attribute, the stroke is one dp, e.g. 3 px on a screen of
        // density 3.0.
        linePaint.setStrokeWidth(array.getDimension(R.styleable.UnderLineTextView_underlineWidth,
                getResources().getDisplayMetrics().density));
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its line, so half its width is subtracted to rest the line's
        // bottom edge on the padding. With a height of 100, a bottom padding of 10 and a width of
        // 4, y is 88.
        float y = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth() / 2;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
    }
}
