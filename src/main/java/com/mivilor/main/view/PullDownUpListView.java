package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks its listener to refresh when it is pulled down past its top, and to load
 * more when it is scrolled to its last row. Each can be switched off; a refresh or a load is asked
 * for once until onFinishRefresh or onFinishLoad (or setPullUpToLoadEnable(true)) says it is done.
 */
public class PullDownUpListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshOrLoadListener {
        void onRefresh();

        void onLoad();
    }

    private OnRefreshOrLoadListener listener;
    private OnScrollListener scrollListener;
    private boolean pullDownToRefreshEnable = true;
    private boolean pullUpToLoadEnable = true;
    private boolean loading;
    private boolean refreshing;
    private final int pullDistance;
    private float downY = -1;

    public PullDownUpListView(Context context) {
        this(context, null);
    }

    public PullDownUpListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 6;
        super.setOnScrollListener(this);
    }

    public void setOnRefreshOrLoadListener(OnRefreshOrLoadListener listener) {
        this.listener = listener;
    }

    public void setPullDownToRefreshEnable(boolean enable) {
        pullDownToRefreshEnable = enable;
    }

    public void setPullUpToLoadEnable(boolean enable) {
        pullUpToLoadEnable = enable;
        loading = false;
    }

    /** The refresh asked for is done: the next pull asks for another. */
    public void onFinishRefresh() {
        refreshing = false;
    }

    /** The page asked for has come: reaching the last row again asks for the next one. */
    public void onFinishLoad() {
        loading = false;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = isAtTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && pullDownToRefreshEnable && !refreshing && listener != null && isAtTop()
                        && ev.getY() - downY > pullDistance) {
                    refreshing = true;
                    listener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && pullUpToLoadEnable && !loading && listener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            listener.onLoad();
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
