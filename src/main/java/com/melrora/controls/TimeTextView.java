/*
 * Draws a text view with a green arc that grows clockwise from the top while timing runs.
 * startTiming resets progress and posts a TimingRunnable, which keeps updating progress and
 * invalidating the view. onDraw then sweeps that many degrees, and stopTiming cancels the runnable
 * and clears the arc.
 */
package com.melrora.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimeTextView extends TextView {

    private Paint mForePaint = new Paint();

    private int startArc = 0;

    boolean timeing = false;
    long startTime = 0;
    long progress = 0;
    RectF rect2 = null;
    Runnable runnber = new TimingRunnable(this);

    public TimeTextView(Context context) {
        this(context, null);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mForePaint = new Paint();
        mForePaint.setStrokeWidth(5);
        mForePaint.setAntiAlias(true);
        mForePaint.setARGB(255, 0x8f, 0xc3, 0x1f);
        mForePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (timeing) {
            canvas.save();
            rote(canvas);
            canvas.restore();
        }
    }

    public void rote(Canvas canvas) {
        if (rect2 == null)
            rect2 = new RectF(2.5f, 2.5f, getWidth() - 2.5f, getHeight() - 2.5f);
        // Angle 270 is twelve o'clock, and progress is the sweep in degrees, up to 360.
        canvas.drawArc(rect2, 270, progress, false, mForePaint);
    }

    public void startTiming() {
        timeing = true;
        progress = 0;
        startTime = System.currentTimeMillis();
        // Removing first keeps a restart from running two update chains.
        removeCallbacks(runnber);
        post(runnber);
    }

    public void stopTiming() {
        timeing = false;
        removeCallbacks(runnber);
        progress = 0;
        invalidate();
    }
}
