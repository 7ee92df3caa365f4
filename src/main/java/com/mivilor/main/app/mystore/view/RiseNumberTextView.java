/*
 * A TextView holding settings for showing a number: a 1500 ms duration, a precision of 2, a
 * starting value of 0, and a decimal format created once inflation finishes.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

public class RiseNumberTextView extends TextView {

    /**
     * Ascending limits: the largest value with 1 to 9 digits, then Integer.MAX_VALUE.
     */
    static final int[] thresholds = {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int currentNumber = 0;
    private long duration = 1500;
    private DecimalFormat format;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Null until inflation finishes. Example: 3.14159 formats as "3.14" and 0.5 as "0.50".
        format = new DecimalFormat("##0.00");
    }

    public interface RiseListener {

    }

    private int precision = 2;

    private RiseListener listener = null;

}
