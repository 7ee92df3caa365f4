/*
 * A TextView that draws a ring around its text. A full grey circle is always drawn; while timing,
 * a red arc from the top grows in degrees from 0 to a target in steps posted every 8 ms.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivilor.main.core.log.Logger;

public class TimeTextView extends TextView {
    private Paint mForePaint = new Paint();
    private Paint mBackPaint = new Paint();
    private int startArc = 0;
    boolean timeing = false;
    long startTime = 0;
    long progress = 0;
    long endProgress = 0;
    /**
     * Bounds of the ring, inset 5 px, which is half the 10 px stroke, so the stroke stays inside
     * the view. It is built on first draw from the view's size at that time.
     */
    RectF rect2 = null;

    public TimeTextView(Context context) {
        this(context, null);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mForePaint = new Paint();
        mForePaint.setStrokeWidth(10);
        mForePaint.setAntiAlias(true);
        mForePaint.setARGB(255, 225, 60, 37);
        mForePaint.setStyle(Paint.Style.STROKE);

        mBackPaint = new Paint();
        mBackPaint.setStrokeWidth(10);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setARGB(255, 236, 236, 236);
        mBackPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The grey ring is drawn first so the red arc covers it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        roteGray(canvas);
        canvas.restore();
        if (timeing) {
            canvas.save();
            rote(canvas);
            canvas.restore();
        }
    }

    public void rote(Canvas canvas) {
        if (rect2 == null) {
            rect2 = new RectF(5, 5, getWidth() - 5, getHeight() - 5);// 矩形的左上角坐标和右下角坐标，以该矩形的内切圆为画圆
        }
        // Starts at 270 degrees, the top, and sweeps clockwise by progress degrees, so 360 draws a
        // full ring.
        canvas.drawArc(rect2, 270, progress, false, mForePaint);
    }

    public void roteGray(Canvas canvas) {
        if (rect2 == null) {
            rect2 = new RectF(5, 5, getWidth() - 5, getHeight() - 5);// 矩形的左上角坐标和右下角坐标，以该矩形的内切圆为画圆
        }
        canvas.drawArc(rect2, 270, 360, false, mBackPaint);
    }


    /**
     * Advances the arc one step and posts itself again until progress reaches endProgress.
     */
    Runnable runnber = new Runnable() {
        @Override
        public void run() {
            System.currentTimeMillis();
            // Each step adds one thirtieth of the target, so about 30 steps 8 ms apart; for 360
            // each step adds 12, and for targets under 30 the step is at least 1.
            progress += Math.max(1, endProgress / 30);


            if (progress >= endProgress) {
                // The last step is clamped. A target of 100 gives steps of 3 and stops at 100
                // after 34 runs rather than 102.
                progress = endProgress;
            } else {
                postDelayed(this, 8);
            }
            Logger.debug("timing", progress);
            invalidate();
        }
    };

    /**
     * Pending callbacks are removed first, so a restart cannot run two chains that would each
     * advance progress.
     */
    public void startTiming(long endProgress) {
        timeing = true;
        progress = 0;
        this.endProgress = endProgress;
        startTime = System.currentTimeMillis();
        removeCallbacks(runnber);
        post(runnber);
    }

    /**
     * Stops the steps and redraws, so only the grey ring remains.
     */
    public void stopTiming() {
        timeing = false;
        removeCallbacks(runnber);
        progress = 0;
        invalidate();
    }
}
