package com.mivilor.main.app.ishare.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;

/**
 * The ishare screen's carousel of its three buttons: the current item stands out, a tap on an item
 * tells the click listener, a sideways drag tells the scroll listener and moves to the next item
 * in its direction; each new current item is told to the select listener.
 */
public class Carousel extends CarouselAdapter {

    private OnItemClickListener tabClickListener;
    private OnItemSelectedListener tabSelectListener;
    private OnScrollListener scrollListener;
    private int currentIndex = 0;
    private final int touchSlop;
    private float downX;
    private boolean dragging;

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The items, from the adapter; the first is current. */
    public void setCarouselListener(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, this);
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onItemClick(position);
                    }
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showCurrent();
    }

    public void setScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setTabSelectListener(OnItemSelectedListener listener) {
        tabSelectListener = listener;
    }

    public void setTabClickListener(OnItemClickListener listener) {
        tabClickListener = listener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Makes the item current; a new current item is told to the select listener. */
    public void setCurrentIndex(int index) {
        if (index < 0 || index >= getChildCount() || index == currentIndex) {
            return;
        }
        currentIndex = index;
        showCurrent();
        if (tabSelectListener != null) {
            tabSelectListener.onItemSelected(getChildAt(index), index);
        }
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            item.setSelected(i == currentIndex);
            item.setAlpha(i == currentIndex ? 1f : 0.6f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (scrollListener != null) {
                        scrollListener.onScroll();
                    }
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (scrollListener != null) {
                        scrollListener.onScroll();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // A drag to the left brings the next item, to the right the one before.
                    setCurrentIndex(currentIndex + (ev.getX() < downX ? 1 : -1));
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
