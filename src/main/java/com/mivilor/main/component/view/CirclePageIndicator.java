package com.mivilor.main.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A row of dots, one a page, centred in the view; the dot of the page on screen is filled.
 * Pages at the end that setInvisibleSize leaves out get no dot.
 */
public class CirclePageIndicator extends BasePageIndicator {
    private final Paint pageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int invisibleSize;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pageFill.setStyle(Paint.Style.FILL);
        pageFill.setColor(0x66999999);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(0xFFFF3C3C);
    }

    /** Leaves the last count pages (padding pages of a carousel) out of the dots. */
    public void setInvisibleSize(int count) {
        invisibleSize = count;
        invalidate();
    }

    @Override
    int getPageCount() {
        return Math.max(super.getPageCount() - invisibleSize, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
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
        float gap = radius * 3;
        float totalWidth = (count - 1) * gap;
        float startX = (getWidth() - totalWidth) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * gap, y, radius, pageFill);
        }
        int selected = Math.min(currentPage, count - 1);
        canvas.drawCircle(startX + selected * gap, y, radius, fill);
    }
}
