package com.mivilor.main.component.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager whose pages follow each other top to bottom: each page is moved into place on the
 * vertical axis and a vertical drag is handed to the pager as a horizontal one. Paging can be
 * switched off (setScrollEnable), slowed (setScrollDuration), and made cyclic, in which case
 * setCurrentItem past the last page shows the first one again and before the first the last.
 */
public class VerticalViewPager extends ViewPager {

    /** Told when the page changes, as ViewPager.OnPageChangeListener is. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    private boolean scrollEnable = true;
    private boolean cyclic = false;

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setScrollEnable(boolean enable) {
        scrollEnable = enable;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(wrap(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(wrap(item), smoothScroll);
    }

    private int wrap(int item) {
        if (!cyclic || getAdapter() == null || getAdapter().getCount() == 0) {
            return item;
        }
        int count = getAdapter().getCount();
        return ((item % count) + count) % count;
    }

    /** Makes each page change take the given number of milliseconds. */
    public void setScrollDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            field.set(this, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            // The pager keeps its own speed when its scroller can't be replaced.
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnable) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnable) {
            return false;
        }
        return super.onTouchEvent(swapXY(ev));
    }

    static final class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1 || position > 1) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                // Undo the pager's horizontal move and put the page on the vertical axis.
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            }
        }
    }
}
