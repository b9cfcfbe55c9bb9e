/* Stand-in for the SpinKit UI library (not served by any registry): only the members the app calls. */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.Wave;

/** An indeterminate progress bar that shows a Wave. */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminateDrawable(new Wave());
    }
}
