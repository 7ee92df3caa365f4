/*
 * The view draws a green arc over its text while timing is on. The sweep is elapsedTicks degrees,
 * drawn on each redraw. startTime and elapsedTicks are package-visible so the updater posted on
 * this view can advance them. startTiming and stopTiming switch the flag and start or cancel that
 * updater.
 */
package com.mivilor.main.app.ishare.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The send button's text, which draws a circle round itself while listening goes on: from the
 * top, clockwise, one tick (degree) every 166 ms (TimeTextUpdater), full after a minute.
 */
public class TimeTextView extends TextView {

    private final Paint arcPaint = new Paint();
    private RectF arcRect;
    private boolean timing = false;
    long startTime = 0;
    /**
     * Degrees of sweep; 360 draws the full circle.
     */
    long elapsedTicks = 0;
    private final Runnable updater = new TimeTextUpdater(this);

    public TimeTextView(Context context) {
        super(context);
        initPaint();
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        arcPaint.setStrokeWidth(5);
        arcPaint.setAntiAlias(true);
        arcPaint.setARGB(255, 0x8f, 0xc3, 0x1f);
        arcPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (timing) {
            if (arcRect == null) {
                // Made once, at the first timed draw, when the size is known. The 2.5 inset is
                // half the stroke width, so the stroke is not clipped.
                arcRect = new RectF(2.5f, 2.5f, getWidth() - 2.5f, getHeight() - 2.5f);
            }
            // 270 degrees is the top in Canvas angles, with positive sweep going clockwise.
            canvas.drawArc(arcRect, 270, elapsedTicks, false, arcPaint);
        }
    }

    public void startTiming() {
        timing = true;
        elapsedTicks = 0;
        startTime = System.currentTimeMillis();
        // Removing first keeps repeated starts from running two updater chains at once.
        removeCallbacks(updater);
        post(updater);
    }

    public void stopTiming() {
        timing = false;
        removeCallbacks(updater);
        elapsedTicks = 0;
        // Redraws without the arc.
        invalidate();
    }
}
