/*
 * Arranges children left to right and starts a new row when the next child would pass the right
 * edge. onMeasure measures each visible child unconstrained, counts the rows, and stores the
 * tallest child height plus vertical spacing in the rowHeight field. onLayout reuses that one row
 * height for every row, so it relies on the framework running measure before layout. GONE children
 * take no space in either pass, and getLineCount reports the row count found by the latest layout.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AutoLineLayout extends ViewGroup {

    public AutoLineLayout(Context context) {
        super(context);
    }

    public AutoLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reset to 1 and recounted on each layout, so a layout with no visible children still reports
     * 1.
     */
    private int lineCount = 1;
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Written by onMeasure and read by onLayout; every row gets this same height, vertical spacing
     * included.
     */
    private int rowHeight;

    /**
     * Lets code set the gaps directly; the XML constructors leave both at 0 until the setters are
     * called.
     */
    public AutoLineLayout(Context context, int hSpacing, int vSpacing) {
        super(context);
        this.horizontalSpacing = hSpacing;
        this.verticalSpacing = vSpacing;
    }

    public final int getLineCount() {
        return lineCount;
    }

    /**
     * The setters only store the value; it takes effect in the next measure and layout pass.
     */
    public final void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public final void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ViewGroup.LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // onMeasure never reads layout params and measures every child unconstrained, so these 1
        // by 1 values do not limit child size.
        return new ViewGroup.LayoutParams(1, 1);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r,
                            int b) {
        lineCount = 1;
        int childCount = this.getChildCount();
        // The wrap test below compares against the full width from l to r.
        int parentWidth = r - l;
        int xLocation = getPaddingLeft();
        int yLocation = getPaddingTop();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child starts a new row only when the current row already holds one, so a child
            // wider than the layout sits alone on its row instead of wrapping forever. Example:
            // width 300, no padding, spacing 10 and three 120-wide children put x at 0, 130 and
            // then 260; 260 + 120 exceeds 300, so the third goes to x 0 on row two.
            if (xLocation > getPaddingLeft() && xLocation + childWidth > parentWidth) {
                xLocation = getPaddingLeft();
                yLocation = yLocation + rowHeight;
                lineCount++;
            }
            child.layout(xLocation, yLocation, xLocation + childWidth, yLocation
                    + childHeight);
            xLocation += childWidth + horizontalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requires a bounded width mode, since the width is the wrap limit; the check runs only
        // with assertions enabled.
        assert MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height left for content, used by the AT_MOST case below.
        int specHeight = MeasureSpec.getSize(heightMeasureSpec)
                - getPaddingTop() - getPaddingBottom();
        int childCount = getChildCount();
        int rowWidth = 0;
        int rowHeight = 0;
        int totalWidth = getPaddingLeft();
        int totalHeight = getPaddingTop();
        int lines = 1;
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.GONE)
                continue;
            view.measure(MeasureSpec.makeMeasureSpec(
                    LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(LayoutParams.WRAP_CONTENT,
                            MeasureSpec.UNSPECIFIED));
            rowWidth = view.getMeasuredWidth();
            // Takes the tallest child over all rows, not per row. Example: children 40 and 50 high
            // with vertical spacing 10 give 60.
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + verticalSpacing);
            // Same wrap rule as onLayout, applied against the spec width.
            if (totalWidth > getPaddingLeft() && totalWidth + rowWidth > specWidth) {
                totalWidth = getPaddingLeft();
                lines++;
            }
            totalWidth += rowWidth + horizontalSpacing;
        }
        // Saved for onLayout.
        this.rowHeight = rowHeight;
        // Top padding plus every row but the last; the last row is added in the height choice
        // below. Example: three rows of 60 with top padding 20 give 140 here and 200 as content
        // height.
        totalHeight += (lines - 1) * rowHeight;
        // The width is always the full spec width, whatever the children need.
        int measuredWidth = specWidth;
        // EXACTLY uses the spec height; UNSPECIFIED uses the content height; AT_MOST uses the
        // content height only when it fits, otherwise the spec height minus vertical padding.
        // Example: a 300 AT_MOST spec, 20+20 padding and 150 content give 150.
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ?
                MeasureSpec.getSize(heightMeasureSpec) :
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ?
                totalHeight + rowHeight :
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && totalHeight + rowHeight < specHeight ?
                        totalHeight + rowHeight : specHeight;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
