/*
 * A RelativeLayout whose own measured size derives one side from the other. onMeasure lets the
 * superclass measure, then replaces the measured size with the results of measureWidth and
 * measureHeight. Each of these keeps an exact spec as given. When its own side is not exact but
 * the other is, it computes its side from the other side and the ratio fields. The ratios come
 * from the CustomViewBounds styleable or from the two setters.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mivilor.main.component.ComponentResources;

/**
 * 高宽比的View
 */
public class RectRelativeLayout extends RelativeLayout {

    private float activeType = 1;
    /**
     * Divisor used only when height is derived from width; width derivation ignores it.
     */
    private float heightToWidth = 1;

    public RectRelativeLayout(Context context) {
        super(context);
    }

    public RectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                ComponentResources.ResourceStyleable.CustomViewBounds);
        activeType = a.getFloat(ComponentResources.ResourceStyleable.CustomViewBounds_widthToheight, 1f);
        a.recycle();
    }

    private int measureHeight(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                    // Example: exact width 400, activeType 1 and heightToWidth 2 give height 200.
                    result = (int) (MeasureSpec.getSize(widthMeasureSpec) * activeType / heightToWidth);
                    break;
                }
            // Reached by fall-through when the width is not exact either, so the height spec size
            // is used unchanged.
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    private int measureWidth(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                    // Example: exact height 200 with activeType 1.5 gives width 300.
                    result = (int) (MeasureSpec.getSize(heightMeasureSpec) * activeType);
                    break;
                }
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // Overrides whatever size the superclass measured; the child measurement from the call
        // above stays as it was.
        setMeasuredDimension(measureWidth(widthMeasureSpec, heightMeasureSpec), measureHeight(widthMeasureSpec, heightMeasureSpec));
    }

    public void setHeightToWidth(float heightToWidth) {
        this.heightToWidth = heightToWidth;
        // invalidate only redraws, so the new ratio affects size at the next measure pass.
        invalidate();
    }

    /**
     * set the width to height ratio
     */
    public void setWidthToHeight(float widthToheight) {
        activeType = widthToheight;
        // As with setHeightToWidth, the new ratio is used when measure next runs.
        invalidate();
    }
}
