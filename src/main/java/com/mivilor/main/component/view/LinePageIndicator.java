/*
 * Measures itself one stroke tall plus padding, and draws its lines from the state
 * BasePageIndicator keeps: the page count and the current page.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A row of short lines, one a page, centred in the view; the line of the page on screen is
 * drawn in the selected colour.
 */
public class LinePageIndicator extends BasePageIndicator {
    private final Paint unselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private final float gapWidth;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        lineWidth = 12 * density;
        gapWidth = 4 * density;
        unselected.setStrokeWidth(2 * density);
        unselected.setColor(0x66999999);
        selected.setStrokeWidth(2 * density);
        selected.setColor(0xFFFF3C3C);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the stroke plus padding plus 1 pixel, and the int cast drops any fraction;
        // with density 2 and no padding this gives 4 + 1 = 5 pixels.
        int height = (int) (selected.getStrokeWidth() + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float step = lineWidth + gapWidth;
        // The row is count lines with a gap between each pair. For density 1 and 3 pages, step is
        // 16 and the row is 3*16-4 = 44, so a 100-pixel view starts the row at 28.
        float startX = (getWidth() - (count * step - gapWidth)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float x = startX + i * step;
            // positionOffset is not used, so the highlight moves a whole line at a time: during a
            // swipe, onPageScrolled sets currentPage to the position it reports.
            canvas.drawLine(x, y, x + lineWidth, y, i == currentPage ? selected : unselected);
        }
    }
}
