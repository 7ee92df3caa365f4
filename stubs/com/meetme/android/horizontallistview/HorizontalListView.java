package com.meetme.android.horizontallistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MeetMe's HorizontalListView: an AdapterView that lays its adapter's rows out side by
 * side, scrolls them by drag and fling, reports its scroll state, and clicks the tapped row.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    /** Told when the list starts or stops being dragged or flung. */
    public interface OnScrollStateChangedListener {

        enum ScrollState {
            SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL, SCROLL_STATE_FLING
        }

        void onScrollStateChanged(ScrollState scrollState);
    }

    /** The gesture handling that drags, flings and taps the list; callers may extend it. */
    public static class a extends GestureDetector.SimpleOnGestureListener {

        private final HorizontalListView list;

        public a(HorizontalListView list) {
            this.list = list;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            list.scroller.forceFinished(true);
            list.setScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            list.setScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_TOUCH_SCROLL);
            list.scrollToOffset(list.offset + Math.round(distanceX));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            list.scroller.fling(list.offset, 0, Math.round(-velocityX), 0, 0, list.maxOffset, 0, 0);
            list.setScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_FLING);
            list.postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                    int position = list.firstPosition + i;
                    OnItemClickListener l = list.getOnItemClickListener();
                    if (l != null) {
                        l.onItemClick(list, child, position, list.adapter.getItemId(position));
                    }
                    return true;
                }
            }
            return false;
        }
    }

    private ListAdapter adapter;
    private final Scroller scroller;
    private final GestureDetector detector;
    private OnScrollStateChangedListener scrollStateListener;
    private OnScrollStateChangedListener.ScrollState scrollState =
            OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE;
    private int offset;
    private int maxOffset;
    private int firstPosition;
    /** The adapter's rows, made once per data change and laid out again on each pass. */
    private final List<View> rows = new ArrayList<View>();
    private boolean dataChanged = true;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
            offset = 0;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        detector = new GestureDetector(context, new a(this));
        setWillNotDraw(false);
    }

    /** Sets the adapter (the name another version of the library gives setAdapter). */
    public void a(ListAdapter adapter) {
        setAdapter(adapter);
    }

    /** Goes back to the first row. */
    public void b() {
        scroller.forceFinished(true);
        offset = 0;
        setScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE);
        requestLayout();
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        scrollStateListener = listener;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        offset = 0;
        dataChanged = true;
        removeAllViewsInLayout();
        requestLayout();
    }

    /**
     * This stub always gives null, while the library returns the child view at the selected
     * position.
     */
    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * This stub ignores the position, while the library keeps it as the selected position that
     * getSelectedView reads.
     */
    @Override
    public void setSelection(int position) {
    }

    @Override
    public int getFirstVisiblePosition() {
        return firstPosition;
    }

    @Override
    public int getLastVisiblePosition() {
        return firstPosition + getChildCount() - 1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        removeAllViewsInLayout();
        firstPosition = 0;
        if (adapter == null) {
            return;
        }
        int width = right - left;
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY);
        int x = getPaddingLeft();
        boolean firstFound = false;
        if (dataChanged) {
            dataChanged = false;
            rows.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                // This stub asks the adapter for every row, including rows that are off screen,
                // and always passes null as the view to reuse. The library asks only for rows that
                // fit on screen and passes recycled views back to getView.
                rows.add(adapter.getView(i, null, this));
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            View child = rows.get(i);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
            int childLeft = x - offset;
            int childRight = childLeft + child.getMeasuredWidth();
            if (childRight > 0 && childLeft < width) {
                if (!firstFound) {
                    firstPosition = i;
                    firstFound = true;
                }
                addViewInLayout(child, -1, params, true);
                child.layout(childLeft, getPaddingTop(), childRight,
                        getPaddingTop() + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth();
        }
        maxOffset = Math.max(0, x + getPaddingRight() - width);
        if (offset > maxOffset) {
            offset = maxOffset;
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollToOffset(scroller.getCurrX());
            postInvalidateOnAnimation();
        } else if (scrollState == OnScrollStateChangedListener.ScrollState.SCROLL_STATE_FLING) {
            setScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        return scrollState == OnScrollStateChangedListener.ScrollState.SCROLL_STATE_TOUCH_SCROLL;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            setScrollState(OnScrollStateChangedListener.ScrollState.SCROLL_STATE_IDLE);
        }
        return handled || super.onTouchEvent(event);
    }

    void scrollToOffset(int newOffset) {
        int clamped = Math.max(0, Math.min(newOffset, maxOffset));
        if (clamped != offset) {
            offset = clamped;
            requestLayout();
        }
    }

    void setScrollState(OnScrollStateChangedListener.ScrollState state) {
        if (state != scrollState) {
            scrollState = state;
            if (scrollStateListener != null) {
                scrollStateListener.onScrollStateChanged(state);
            }
        }
    }
}
