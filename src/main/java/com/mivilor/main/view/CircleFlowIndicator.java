package com.mivilor.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.mivilor.main.StyleableAttrs;

/**
 * Position indicator for a paged view. RANGE style draws a bar with one active segment; CIRCLE
 * style draws a row of dots.
 */
public class CircleFlowIndicator extends View implements Animation.AnimationListener {

    private static final int STYLE_STROKE = 0;
    private static final int STYLE_FILL = 1;
    /**
     * These style values are read from attribute index 7.
     */
    private static final int INDICATOR_STYLE_RANGE = 1;
    private static final int INDICATOR_STYLE_CIRCLE = 2;

    /**
     * default indicator style.
     */
    private int indicatorStyle = INDICATOR_STYLE_RANGE;

    /**
     * default circle radius
     */
    private float radius = 4;

    /**
     * paint to switch draw of inactive circle
     */
    private final Paint mPaintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * paint to switch draw of active circle
     */
    private final Paint mPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);

    private View gallery = null;

    private int currentScroll = 0;

    private int totalCount = 0;

    private int flowWidth = 0;

    public CircleFlowIndicator(Context context) {
        super(context);
        // Code-only construction: both colours white, active filled, inactive stroked.
        initColors(0xFFFFFFFF, 0XFFFFFFFF, STYLE_FILL, STYLE_STROKE);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices 0, 1, 2, 5, 6 and 7 must match the order of StyleableAttrs.CircleFlowIndicator.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.CircleFlowIndicator);

        int activeType = typedArray.getInt(6, STYLE_FILL);
        int activeColor = typedArray.getColor(0, 0xFFFFFFFF);
        int inactiveType = typedArray.getInt(5, STYLE_STROKE);
        // The default inactive colour is translucent white.
        int inactiveColor = typedArray.getColor(1, 0x44FFFFFF);

        radius = typedArray.getDimension(2, radius);
        indicatorStyle = typedArray.getInt(7, INDICATOR_STYLE_RANGE);
        typedArray.recycle();

        initColors(activeColor, inactiveColor, activeType, inactiveType);
    }

    /**
     * init Paint properties.
     * 
     * @param activeColor
     * @param inactiveColor
     * @param activeType 0:stroke; 1:fill;
     * @param inactiveType 0:stroke; 1:fill;
     */
    private void initColors(int activeColor, int inactiveColor, int activeType, int inactiveType) {
        //set paint style. 
        switch (inactiveType) {
        case STYLE_FILL:
            mPaintInactive.setStyle(Paint.Style.FILL);
            break;
        case STYLE_STROKE:
        // Unknown types fall back to stroke for inactive and fill for active.
        default:
            mPaintInactive.setStyle(Paint.Style.STROKE);
            break;
        }
        //set paint color. 
        mPaintInactive.setColor(inactiveColor);

        //set paint style. 
        switch (activeType) {
        case STYLE_STROKE:
            mPaintActive.setStyle(Paint.Style.STROKE);
            break;
        case STYLE_FILL:
        default:
            mPaintActive.setStyle(Paint.Style.FILL);
        }
        //set paint color.
        mPaintActive.setColor(activeColor);
    }

    /**
     * Determines the height of this view
     * 
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Circle diameter plus vertical padding
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * Determines the width of this view
     * 
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Width never comes from content. Under AT_MOST the min below equals specSize.
            result = specSize;
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorStyle == INDICATOR_STYLE_RANGE) {

            double widthPerCount = 0;
            // A totalCount of 0 keeps widthPerCount at 0, which avoids division by zero and
            // collapses the active segment.
            if (totalCount > 0) {
                widthPerCount = flowWidth * 1.0 / totalCount;
            }
            // The background bar spans flowWidth, the paged view's width, not this view's own
            // width.
            RectF oval = new RectF(0, 0, flowWidth, getHeight());

            canvas.drawRoundRect(oval, 0, 0, mPaintInactive);
            float currentScrollCount = (float) (flowWidth == 0 ? 0 : (float) currentScroll);

            // currentScroll is 1-based: position n covers (n-1)*w to n*w. With flowWidth 300,
            // count 3 and position 2, that is 100 to 200. Position 0 lands at -100 to 0,
            // off-canvas.
            RectF oval2 = new RectF((float) ((currentScrollCount - 1) * widthPerCount) + 0, 0, (float) (currentScrollCount * widthPerCount), getHeight());
            canvas.drawRoundRect(oval2, 0, 0, mPaintActive);
        } else { //INDICATOR_STYLE_CIRCLE
            if (totalCount > 0) {

                double widthPerCount = radius * 1.5 * 2;
                double diameter = (radius * 1.0 * 2);
                // Gaps are 3*radius between dots of 2*radius. With radius 4, count 3 and flowWidth
                // 100, the sum is 24+24 = 48, x = (100-48)/2+4 = 30, incre = 20, and the centres
                // are 30, 50 and 70.
                double sumWidth = widthPerCount * (totalCount - 1) + totalCount * diameter;
                double x = (flowWidth * 1.0 - sumWidth) / 2 + radius;
                double y = getHeight() * 1.0 / 2;
                double incre = widthPerCount + radius * 2;

                for (int i = 0; i < totalCount; i++) {
                    canvas.drawCircle((float) (x + i * incre), (float) y, radius, mPaintInactive);
                }

                // 1-based, so 0 draws no active dot.
                if (currentScroll > 0) {
                    canvas.drawCircle((float) (x + (currentScroll - 1) * incre), (float) y, radius, mPaintActive);
                }
            }
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * h is the 1-based current position. setViewFlow must be called first because gallery is
     * dereferenced. A count of 0 or less hides the indicator.
     */
    public void onScrolled(int h, int v, int oldh, int oldv, int count) {
        if (count > 0) {
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
        this.currentScroll = h;
        totalCount = count;
        // Re-read on every scroll, since the width is 0 until the paged view has been laid out.
        flowWidth = gallery.getWidth();
        invalidate();
    }

    public void onSwitched(View view, int position) {
    }

    public void setFillColor(int color) {
        mPaintActive.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        mPaintInactive.setColor(color);
        invalidate();
    }

    public void setViewFlow(View gallery) {
        this.gallery = gallery;
        // May be 0 if the view is not laid out yet; onScrolled refreshes it.
        flowWidth = this.gallery.getWidth();
        invalidate();
    }

    /**
     * Exposes this view as an animation listener; its callbacks do nothing.
     */
    public Animation.AnimationListener animationListener = this;
}
