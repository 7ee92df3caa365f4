/*
 * Draws a page marker for a banner: either a full-width bar with one highlighted segment, or a
 * centred row of dots with one drawn in the active paint. The constructors set up two paints from
 * colours and style codes, read from XML attributes when they are present. setPageCount sizes and
 * shows the view. setCurrentPage stores a 1-based position, the page count and the current width,
 * then triggers a redraw. onDraw works only from those stored fields, and the animation callbacks
 * do nothing.
 */
package com.mivilor.main.app.groupon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * A circular page indicator.
 *
 */
public class CircleFlowIndicator extends View implements Animation.AnimationListener {

    private int indicatorType = 2;//1:横线型，其他:圆点型

    /**
     * Radius in pixels; it also sets the gap between dots, the measured height and the width
     * chosen by setPageCount. It stays 4 when the view is built in code, and the XML default is 8.
     */
    private float radius = 4;

    /**
     * activePaint marks the current page; inactivePaint draws the background bar or every dot.
     */
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 1-based: position p fills slot p-1, and 0 marks no page.
     */
    private int activePosition = 0;
    private int pageCount = 0;
    /**
     * Captured in setCurrentPage rather than in onDraw, so any draw before the first
     * setCurrentPage call sees a width of 0.
     */
    private int viewWidth = 0;

    public CircleFlowIndicator(Context context) {
        super(context);
        // Built in code: white active and inactive marks, both filled, because style code 1 maps
        // to FILL.
        setupPaints(Color.WHITE, Color.WHITE, 1, 1);
    }

    /**
     * Public field that points at this view; its listener callbacks are empty.
     */
    public Animation.AnimationListener animationListener = this;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Retrieve styles attributes
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableRes.CircleFlowIndicator);
        // Style codes follow setupPaints: 0 gives an outline, any other value gives a fill.
        int typeA = a.getInt(StyleableRes.CircleFlowIndicator_activeType, 1);
        int colorA = a.getColor(StyleableRes.CircleFlowIndicator_activeColor, 0xFFCC0033);
        int typeIA = a.getInt(StyleableRes.CircleFlowIndicator_inactiveType, 1);
        int colorIA = a.getColor(StyleableRes.CircleFlowIndicator_inactiveColor, Color.WHITE);
        // getDimension converts the attribute to pixels.
        radius = a.getDimension(StyleableRes.CircleFlowIndicator_radius, 8);
        indicatorType = a.getInt(StyleableRes.CircleFlowIndicator_indicatorType, 2);
        // The TypedArray is returned to the pool here and must not be read after this line.
        a.recycle();

        setupPaints(colorA, colorIA, typeA, typeIA);
    }

    /**
     * Maps each style code to a paint style (0 is STROKE, anything else is FILL) and sets both
     * colours.
     */
    private void setupPaints(int activeClr, int inactiveClr, int activeSty, int inactiveSty) {
        switch (activeSty) {
            case 0:
                activePaint.setStyle(Paint.Style.STROKE);
                break;
            default:
                activePaint.setStyle(Paint.Style.FILL);
                break;
        }
        activePaint.setColor(activeClr);

        switch (inactiveSty) {
            case 0:
                inactivePaint.setStyle(Paint.Style.STROKE);
                break;
            default:
                inactivePaint.setStyle(Paint.Style.FILL);
                break;
        }
        inactivePaint.setColor(inactiveClr);
    }

    /**
     * Sets the page count, sizes the indicator width to it and hides the indicator for a single page.
     *
     * @param count
     */
    public final void setPageCount(int count) {
        // Relies on the view already having layout params, as it does when inflated from a layout.
        ViewGroup.LayoutParams p = this.getLayoutParams();
        // Gives each page 4*radius of width plus three pages of margin; e.g. 5 pages at radius 8
        // gives 8*4*8 = 256 px.
        p.width = (int) ((count + 3) * radius * 4);
        // With one page or none the view is GONE, so it takes no space.
        if (count > 1)
            this.setVisibility(VISIBLE);
        else
            this.setVisibility(View.GONE);
    }

    /**
     * Sets the current page (1-based) and the page count, then redraws the indicator.
     *
     * @param position
     * @param count
     */
    public final void setCurrentPage(int position, int count) {
        // The visibility rule is repeated because the count given here can differ from the one
        // given to setPageCount.
        if (count > 1)
            this.setVisibility(VISIBLE);
        else
            this.setVisibility(View.GONE);
        this.activePosition = position;
        pageCount = count;
        // onDraw uses this stored width, not getWidth at draw time.
        viewWidth = this.getWidth();
        // Re-draw based on new current position.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorType == 1) {
            double dWidth = 0;
            if (pageCount > 0) {
                // Pages share the width equally; e.g. width 300 and 5 pages give segments of 60.
                dWidth = 1.0 * viewWidth / pageCount;
            }
            // Corner radii of 0 make this a plain rectangle across the whole view.
            canvas.drawRoundRect(
                    new RectF(0, 0, viewWidth, this.getHeight()), 0, 0,
                    inactivePaint);
            // The active segment runs from (p-1)*dWidth to p*dWidth; page 2 of 5 at width 300
            // covers 60 to 120. With viewWidth 0, both edges collapse to 0.
            canvas.drawRoundRect(
                    new RectF((float) (0 + ((viewWidth == 0 ? 0 : activePosition) - 1) * dWidth), 0,
                            (float) ((viewWidth == 0 ? 0 : activePosition) * dWidth), this
                            .getHeight()), 0, 0, activePaint);
        } else {
            if (pageCount > 0) {
                // The gap between neighbouring dots equals one diameter.
                double d = radius * 2;
                // x of the first dot's centre, which centres a row of count diameters plus count-1
                // gaps; e.g. width 200, radius 4, 5 pages: (200-40-32)/2+4 = 68.
                double left = ((1.0 * viewWidth - radius * 1.0 * 2 * pageCount) - (pageCount - 1)
                        * 1.0 * d)
                        / 2 + radius;
                double top = (1.0 * getHeight()) / 2;
                double oriLeft = left;
                // Centre-to-centre step is 4*radius; in the example above the dots sit at 68, 84,
                // 100, 116 and 132, leaving 64 px on each side.
                double space = d + radius * 2;
                for (int i = 0; i < pageCount; i++) {
                    canvas.drawCircle((float) (left + i * space), (float) top, radius, inactivePaint);
                }
                // The active dot is drawn over its inactive dot. Position 0 draws no active dot,
                // and a position above the count lands outside the row.
                if (activePosition > 0) {
                    canvas.drawCircle((float) (oriLeft + (activePosition - 1) * space),
                            (float) top, radius, activePaint);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Every mode ends with width equal to the spec size, including UNSPECIFIED.
        int width = widthSize;
        if (widthMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // Use the smaller of the sizes
            width = Math.min(width, widthSize);
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Outside EXACTLY, the height is one diameter plus vertical padding plus 1 px, capped
        // under AT_MOST; e.g. radius 8 with no padding gives 17.
        int height = 0;
        if (heightMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // Use the smaller of the sizes
            height = (int) (getPaddingTop() + getPaddingBottom() + (2 * radius) + 1);
            height = Math.min(height, heightSize);
        } else {
            // We can grow to any size, and centre the indicator within our padding
            height = (int) (getPaddingTop() + getPaddingBottom() + (2 * radius) + 1);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
