package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view drawn with a gray full circle and a red progress arc over it.
 */
public class TimeTextView extends TextView {

    private Paint progressPaint = new Paint();

    private Paint trackPaint = new Paint();

    private int tickCount = 0;

    boolean running = false;

    long startTime = 0;

    long progress = 0;

    long duration = 0;

    RectF arcBounds = null;

    Runnable tickRunnable = new TimeTextAnimRunnable(this);

    public TimeTextView(Context context) {
	this(context, null);
    }

    /**
     * Sets up the stroke paints; the one-argument constructor comes here too.
     */
    public TimeTextView(Context context, AttributeSet attrs) {
	super(context, attrs);
	progressPaint = new Paint();
	progressPaint.setStrokeWidth(10);
	progressPaint.setAntiAlias(true);
	progressPaint.setARGB(255, 225, 60, 37);
	progressPaint.setStyle(Paint.Style.STROKE);
	trackPaint = new Paint();
	trackPaint.setStrokeWidth(10);
	trackPaint.setAntiAlias(true);
	trackPaint.setARGB(255, 236, 236, 236);
	trackPaint.setStyle(Paint.Style.STROKE);
    }

    public final void start(long duration) {
	this.running = true;
	this.progress = 0;
	this.duration = duration;
	this.startTime = System.currentTimeMillis();
	// Restarting resets progress and drops a pending tick, so only one tick chain is active.
	removeCallbacks(tickRunnable);
	post(tickRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	canvas.save();
	// Bounds are computed once, on the first draw. The 5 px inset is half of the 10 px stroke,
	// which keeps the stroke inside the view; later size changes are not picked up.
	if (arcBounds == null) {
	    arcBounds = new RectF(5, 5, getWidth() - 5, getHeight() - 5);
	}
	// 270° is the top of the circle, and the sweep covers the full ring.
	canvas.drawArc(arcBounds, 270, 360, false, trackPaint);
	canvas.restore();
	if (running) {
	    canvas.save();
	    if (arcBounds == null) {
		arcBounds = new RectF(5, 5, getWidth() - 5, getHeight() - 5);
	    }
	    // progress is used directly as the sweep angle in degrees, so it must stay within 0..360.
	    canvas.drawArc(arcBounds, 270, progress, false, progressPaint);
	    canvas.restore();
	}
    }
}
