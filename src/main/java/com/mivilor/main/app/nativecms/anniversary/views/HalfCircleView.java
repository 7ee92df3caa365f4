/*
 * Draws a step indicator as the lower half of a ring whose center sits above the view's top edge.
 * setTotalSteps and setCurrentStep store their value and invalidate. onDraw then paints a red half
 * ring, then a white part that shrinks as currentStep grows, then a filled circle over the middle,
 * using the size cached by onMeasure.
 */
package com.mivilor.main.app.nativecms.anniversary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HalfCircleView extends View {

    /**
     * Both sizes are 0 until the first onMeasure.
     */
    private int viewWidth;
    private int viewHeight;
    private int totalSteps = 0;
    private int currentStep = 0;

    /**
     * These are degrees as used by Path.addArc, measured clockwise from the 3 o'clock position.
     */
    float startAngle = 14.5f;
    float endAngle = 165.5f;

    public HalfCircleView(Context context) {
        super(context);
    }

    public HalfCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
        this.invalidate();
    }

    public final void setCurrentStep(int position) {
        this.currentStep = position;
        this.invalidate();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        final Paint arcPaint = new Paint();
        arcPaint.setAntiAlias(true);

        // With center y at minus one eighth of the height and a radius of half the height, the
        // lowest point of the circle lies three eighths of the way down the view.
        final Point center = new Point(viewWidth / 2, -viewHeight / 8);

        final RectF oval = new RectF(center.x - viewHeight / 2, center.y - viewHeight / 2,
                center.x + viewHeight / 2, center.y + viewHeight / 2);
        final Path pathToDraw = new Path();

        // Example: totalSteps 4 gives step (165.5 - 14.5) / 4 = 37.75. currentStep 1 then sweeps
        // 37.75 * 3 + 14.5 = 127.75 degrees, currentStep 0 sweeps to endAngle, and currentStep 4
        // sweeps only startAngle.
        final float step = (endAngle - startAngle) / totalSteps;

        arcPaint.setColor(Color.argb(0xFF, 0xE5, 0x4E, 0x4D));
        pathToDraw.addArc(oval, 0, 180f);
        canvas.drawPath(pathToDraw, arcPaint);

        arcPaint.setColor(Color.WHITE);
        final Path currentPath = new Path();
        currentPath.addArc(oval, 0f, step * (totalSteps - currentStep) + startAngle);
        canvas.drawPath(currentPath, arcPaint);

        arcPaint.setColor(Color.argb(0xFF, 0xFF, 0x57, 0x56));
        // The default fill style closes each arc with its chord, so this smaller circle covers the
        // inside and leaves a band about 16 pixels wide.
        canvas.drawCircle(viewWidth / 2, -viewHeight / 8, viewHeight / 2 - 16, arcPaint);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
