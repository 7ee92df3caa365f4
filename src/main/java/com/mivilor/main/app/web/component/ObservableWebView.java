package com.mivilor.main.app.web.component;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view that notifies interested listeners
 * when it is scrolled.
 */
public class ObservableWebView extends WebView {

    /**
     * Interface definition for a callback to be invoked when this view is
     * scrolled.
     */
    public interface ScrollListener {

        /**
         * Called when the view is scrolled.
         *
         * @param scrollY the current vertical scroll origin.
         */
        void onScrolled(int scrollY);

    }

    private ScrollListener scrollListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Clears the listener for when this view is scrolled.
     */
    public final void clearScrollListener() {
        scrollListener = null;
    }

    /**
     * Sets a listener for when this view is scrolled.
     *
     * @param listener the listener to call back when this view is scrolled.
     */
    public final void setScrollListener(final ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(getScrollY());
        }
    }

}
