/*
 * Draws a bar for the current page, placed by the page and scroll offset that BasePageIndicator
 * keeps. While fading is on, every scroll makes the bar fully opaque and cancels any pending fade.
 * When the pager goes idle, fadeRunnable is scheduled to clear the bar after 300 ms.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A bar under the pages, as wide as the view divided by the page count, that slides along as the
 * pager scrolls. With fading on (the default) the bar fades out a moment after the pager stops;
 * setFades(false) keeps it shown.
 */
public class UnderlinePageIndicator extends BasePageIndicator {
    private static final int FADE_DELAY = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fades = true;

    private final Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            if (fades) {
                paint.setAlpha(0);
                invalidate();
            }
        }
    };

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF3C3C);
    }

    public void setFades(boolean fades) {
        if (fades != this.fades) {
            this.fades = fades;
            if (fades) {
                // Turning fading on clears the bar on the next pass of the message queue instead
                // of waiting for a scroll to end.
                post(fadeRunnable);
            } else {
                removeCallbacks(fadeRunnable);
                paint.setAlpha(0xFF);
                invalidate();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the pager's idle state.
        if (fades && state == 0) {
            postDelayed(fadeRunnable, FADE_DELAY);
        }
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (fades) {
            removeCallbacks(fadeRunnable);
            paint.setAlpha(0xFF);
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // When the pages have shrunk and the current page is past the end, it is moved back to the
        // last page and nothing is drawn this pass.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }
        float pageWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        // Each page gets an equal slot: 300 px inside the padding with 3 pages gives slots of 100,
        // and page 1 scrolled half way puts the bar's left at 150.
        float left = getPaddingLeft() + pageWidth * (currentPage + positionOffset);
        canvas.drawRect(left, getPaddingTop(), left + pageWidth, getHeight() - getPaddingBottom(), paint);
    }
}
