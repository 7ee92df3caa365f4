/*
 * Draws a circular progress indicator sized from the view's width: a background ring, an optional
 * whole-number percentage in the middle, and a progress arc drawn as a stroked ring or, with style
 * 1, a filled wedge. Colours, sizes, max, text visibility and style come from XML attributes with
 * defaults. setProgress clamps the value and schedules a redraw.
 */
package com.mivilor.main.app.nativecms.anniversary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.mivilor.main.app.nativecms.R;

// 圆形进度条控件
public class RoundProgressBar extends View {

    // progress's paint object
    private Paint paint = new Paint();
    // progress max value
    private int max;
    // progress current value
    private int progress;
    // whether to display text
    private boolean textVisible;
    // circle style，0 for stroke,1 for fill
    private int style;
    // text size
    private float textSize;
    // background circle's color
    private int roundColor;
    // progress circle's color
    private int roundProgressColor;
    // text color
    private int textColor;
    // progress circle's width
    private float roundWidth;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Unset attributes fall back to a red ring, green progress and text, 15px text, a 5px
        // ring, max 100, visible text and stroke style. recycle releases the TypedArray once the
        // values are copied out.
        TypedArray TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        this.roundColor = TypedArray.getColor(R.styleable.RoundProgressBar_roundColor, Color.RED);
        this.roundProgressColor = TypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN);
        this.textColor = TypedArray.getColor(R.styleable.RoundProgressBar_roundTextColor, Color.GREEN);
        this.textSize = TypedArray.getDimension(R.styleable.RoundProgressBar_roundTextSize, 15);
        this.roundWidth = TypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
        this.max = TypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        this.textVisible = TypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        this.style = TypedArray.getInt(R.styleable.RoundProgressBar_style, 0);

        TypedArray.recycle();
    }

    /**
     * The method is synchronized and uses postInvalidate, so it may be called off the UI thread.
     * Negative values throw, and values above max are stored as max.
     */
    public final synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    /**
     * This does not redraw the view, so the new colour appears at the next draw.
     */
    public final void setRoundProgressColor(int roundProgressColor){
    	this.roundProgressColor = roundProgressColor;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre is taken from the width for both axes. The radius is pulled in by half the
        // stroke so the ring fits: a width of 200 and roundWidth 10 give centre 100 and radius 95.
        int center = getWidth() / 2;
        int radius = (int) (center - roundWidth / 2);
        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(center, center, radius, paint);
        Log.e("log", String.valueOf(center));
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The percentage is truncated, so progress 33 of max 100 gives 33. The text is skipped at
        // 0% and in fill style.
        int percent = (int) (((float) progress / (float) max) * 100);
        float textWidth = paint.measureText(percent + "%");

        if (textVisible && percent != 0 && style == 0) {
            // Placing the baseline at the centre plus half the text size roughly centres the
            // digits vertically.
            canvas.drawText(percent + "%", center - textWidth / 2, center + textSize / 2, paint);
        }

        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);
        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius);
        // The sweep starts at 3 o'clock and uses integer division, so progress 25 of 100 gives 90
        // degrees. Style values other than 0 and 1 draw no arc.
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(oval, 0, (360 * progress) / max, false, paint);
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // useCenter true makes a pie wedge, and zero progress draws nothing.
                if (progress != 0)
                    canvas.drawArc(oval, 0, (360 * progress) / max, true, paint);
                break;
            
        }
    }

}
