/*
 * Passes each scroll of a ScrollView on to one listener as the new vertical offset; the horizontal
 * offsets and the old values are dropped.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its OnScrollListener the new vertical offset on every scroll.
 */
public class PageredScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * Only one listener is kept: setting another replaces it, and null stops the calls.
     */
    private OnScrollListener onScrollListener;

    public PageredScrollView(Context context) {
        super(context);
    }

    public PageredScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageredScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // This runs after the ScrollView has taken the new offset, so getScrollY() already equals
        // t here.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }
}
