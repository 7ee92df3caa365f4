/*
 * Draws a ring around the text. A full background circle is always drawn, and while running is
 * true a progress arc sweeps progressAngle degrees clockwise from the top over it.
 */
package com.mivilor.main.app.nativecms.anniversary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimeTextView extends TextView {
    private Paint progressPaint = new Paint();
    private Paint backgroundPaint = new Paint();
    private int ticks = 0;
    boolean running = false;
    long startTime = 0;
    long progressAngle = 0;
    long endTime = 0;
    RectF bounds =null;
    Runnable updater = new TickRunnable(this);

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint = new Paint();
        progressPaint.setStrokeWidth(10);
        progressPaint.setAntiAlias(true);
        progressPaint.setARGB(255, 225, 60, 37);
        progressPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint= new Paint();
        backgroundPaint.setStrokeWidth(10);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setARGB(255, 236, 236, 236);
        backgroundPaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The bounds are built once at the first draw, inset 5px (half of the 10px stroke) so the
        // ring stays inside the view. Later size changes do not update them.
        if(bounds==null){
            bounds = new RectF(5,5,getWidth()-5,getHeight()-5);
        }
        // A start angle of 270 is the top of the circle, and a 360 sweep closes the ring.
        canvas.drawArc(bounds, 270, 360, false, backgroundPaint);
        canvas.restore();

        if(running){
            canvas.save();
            if(bounds==null){
                bounds = new RectF(5,5,getWidth()-5,getHeight()-5);
            }
            canvas.drawArc(bounds, 270, progressAngle, false, progressPaint);
            canvas.restore();
        }

    }

}
