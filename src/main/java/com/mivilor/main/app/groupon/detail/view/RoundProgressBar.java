/*
 * Circular progress view drawn in onDraw: a filled background circle, an optional percentage text
 * in the middle, and a progress arc. The arc is stroked for style 0 and drawn as a filled wedge
 * for style 1. Colors, text size, ring width, max, text display and style are read once from XML
 * attributes, with defaults. Both centre coordinates come from the width, so the height does not
 * affect the drawing.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.mivilor.main.app.groupon.GrouponResources;

public class RoundProgressBar extends View {

    private Paint paint;
    private int roundColor;
    private int roundProgressColor;
    private int roundTextColor;
    private float roundTextSize;
    private float roundWidth;
    private int max;
    private int progress;
    private Boolean textIsDisplayable;
    private int style;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();

        // Each getter falls back to its default when the attribute is absent: gray circle, blue
        // progress, red text, 15 px text, 5 px ring and max 100. recycle must come after the last
        // read.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                GrouponResources.styleable.RoundProgressBar);

        roundColor = mTypedArray.getColor(GrouponResources.styleable.RoundProgressBar_roundColor, Color.GRAY);
        roundProgressColor = mTypedArray.getColor(GrouponResources.styleable.RoundProgressBar_roundProgressColor, Color.BLUE);
        roundTextColor = mTypedArray.getColor(GrouponResources.styleable.RoundProgressBar_roundTextColor, Color.RED);
        roundTextSize = mTypedArray.getDimension(GrouponResources.styleable.RoundProgressBar_roundTextSize, 15);
        roundWidth = mTypedArray.getDimension(GrouponResources.styleable.RoundProgressBar_roundWidth, 5);
        max = mTypedArray.getInteger(GrouponResources.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(GrouponResources.styleable.RoundProgressBar_textIsDisplayable, true);
        style = mTypedArray.getInt(GrouponResources.styleable.RoundProgressBar_style, 0);
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centre = getWidth() / 2;
        // The radius leaves roundWidth of margin so the stroked arc stays inside the view; width
        // 100 with roundWidth 5 gives centre 50 and radius 45.
        int radius = (int) (centre - roundWidth);

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.drawCircle(centre, centre, radius, paint);

        // The Paint is reused across draws, so the ring stroke width set below must be cleared
        // before drawing text.
        paint.setStrokeWidth(0);
        paint.setColor(roundTextColor);
        paint.setTextSize(roundTextSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The percentage is truncated: progress 33 of 100 gives 33, and 1 of 150 gives 0, which
        // skips the text.
        int percent = (int) (((float) progress / (float) max) * 100);
        float textWidth = paint.measureText(percent + "%");

        if (textIsDisplayable && percent != 0 && style == 0) {
            Toast.makeText(getContext(), "precent", Toast.LENGTH_SHORT).show();
            // measureText centers the text horizontally, and the baseline moves down by half the
            // text size to sit near the vertical center.
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + roundTextSize / 2, paint);
        }

        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);
                // The sweep uses integer math from angle 0, clockwise; progress 25 of 100 gives 90
                // degrees. A max of 0 throws ArithmeticException here, and a style other than 0 or
                // 1 draws no arc.
                canvas.drawArc(oval, 0, 360 * progress / max, false, paint);
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawArc(oval, 0, 360 * progress / max, true, paint);
                break;
        }
    }
}
