/*
 * The list registers itself as both its scroll listener and its group click listener, and keeps
 * the caller's group listener aside to forward clicks to. The header view is never added as a
 * child: onMeasure measures it, onLayout and onScroll place it through configureHeaderView, and
 * dispatchDraw paints it over the rows. Each pass reads the first visible flat position, unpacks
 * it into group and child, and lets the adapter choose the state. onTouchEvent turns a short tap
 * inside the header rectangle into headerClicked. A later setOnScrollListener call replaces this
 * view as listener, after which the header is placed only on layout.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose open group's header stays pinned at the top while its children scroll
 * under it, and is pushed up by the next group's row. The adapter (a QQHeaderAdapter) says, for
 * the first visible row, whether the pinned header is hidden (0), shown (1) or being pushed up
 * (2), and fills the header for that group. A tap on the pinned header collapses its group.
 */
public class QQListView extends ExpandableListView implements AbsListView.OnScrollListener,
        ExpandableListView.OnGroupClickListener {

    /**
     * Implemented by the expandable adapter; without it, setAdapter leaves the header hidden.
     */
    public interface QQHeaderAdapter {
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        int getQQHeaderState(int groupPosition, int childPosition);

        void configureQQHeader(View header, int groupPosition, int childPosition, int alpha);

        void setGroupClickStatus(int groupPosition, int status);

        int getGroupClickStatus(int groupPosition);
    }

    /**
     * Full opacity, passed while the header is not being pushed.
     */
    private static final int MAX_ALPHA = 255;

    private QQHeaderAdapter adapter;
    private View headerView;
    /**
     * Set by configureHeaderView and read by drawing and touch handling, so a hidden header
     * neither draws nor takes taps.
     */
    private boolean headerVisible;
    private int headerViewWidth;
    private int headerViewHeight;
    /**
     * Read by headerClicked; true unless changed through collapseWhenPushUp.
     */
    private boolean collapseWhenPushUp = true;
    private OnGroupClickListener groupClickListener;
    /**
     * The down point, compared with the up point to tell a tap from a drag.
     */
    private float downX;
    private float downY;

    public QQListView(Context context) {
        super(context);
        init();
    }

    public QQListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QQListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnScrollListener(this);
        // Calls super because the override below only stores the caller's listener.
        super.setOnGroupClickListener(this);
    }

    /** The view drawn as the pinned group header. */
    public void setHeaderView(View view) {
        headerView = view;
        if (headerView != null) {
            // The header gets full width and its own height; requestLayout below has it measured
            // and placed on the next pass.
            headerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    public View getPinnedHeaderView() {
        return headerView;
    }

    /** Whether a group collapses when the pinned header is tapped. */
    public void collapseWhenPushUp(boolean collapse) {
        collapseWhenPushUp = collapse;
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter clears the header adapter, so configureHeaderView keeps the header
        // hidden.
        this.adapter = adapter instanceof QQHeaderAdapter ? (QQHeaderAdapter) adapter : null;
    }

    @Override
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        // Kept for forwarding by onGroupClick instead of replacing this view as the list's group
        // listener.
        groupClickListener = listener;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // The group's open/closed status is the listener's to keep (both shop screens' listeners
        // read it and set it themselves).
        return groupClickListener != null && groupClickListener.onGroupClick(parent, v, groupPosition, id);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // Measured with the list's own specs, so the header is as wide as the list allows.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerViewWidth = headerView.getMeasuredWidth();
            headerViewHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Unpacks the first visible flat position into group and child, so the header matches the
        // rows after each layout.
        long flatPosition = getExpandableListPosition(getFirstVisiblePosition());
        int groupPos = ExpandableListView.getPackedPositionGroup(flatPosition);
        int childPos = ExpandableListView.getPackedPositionChild(flatPosition);
        configureHeaderView(groupPos, childPos);
        if (headerView != null) {
            headerView.layout(0, 0, headerViewWidth, headerViewHeight);
        }
    }

    /** Places and fills the pinned header for the first visible row. */
    public void configureHeaderView(int groupPosition, int childPosition) {
        // With no header, no header adapter, no groups, or a first row outside any group, the
        // header is hidden.
        if (headerView == null || adapter == null || getExpandableListAdapter() == null
                || getExpandableListAdapter().getGroupCount() == 0 || groupPosition < 0) {
            headerVisible = false;
            return;
        }
        int state = adapter.getQQHeaderState(groupPosition, childPosition);
        switch (state) {
            case QQHeaderAdapter.PINNED_HEADER_GONE:
                headerVisible = false;
                break;
            case QQHeaderAdapter.PINNED_HEADER_VISIBLE:
                adapter.configureQQHeader(headerView, groupPosition, childPosition, MAX_ALPHA);
                // Moved only if it sits elsewhere, so a steady scroll does not lay it out again.
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerViewWidth, headerViewHeight);
                }
                headerVisible = true;
                break;
            case QQHeaderAdapter.PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                // A header 60 high over a first row whose bottom is at 20 gives y = -40 and alpha
                // 255 * 20 / 60 = 85, so the header slides up and fades as that row leaves. A
                // bottom at or past the header height keeps y at 0 and full alpha; a zero height
                // gives full alpha and avoids dividing by zero.
                int bottom = firstView != null ? firstView.getBottom() : headerViewHeight;
                int y = bottom < headerViewHeight ? bottom - headerViewHeight : 0;
                int alpha = headerViewHeight == 0 ? MAX_ALPHA : MAX_ALPHA * (headerViewHeight + y) / headerViewHeight;
                adapter.configureQQHeader(headerView, groupPosition, childPosition, alpha);
                if (headerView.getTop() != y) {
                    headerView.layout(0, y, headerViewWidth, headerViewHeight + y);
                }
                headerVisible = true;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible && headerView != null) {
            // Drawn after the rows so it covers whatever row lies under it.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headerVisible && headerView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    // A down inside the header is consumed so the row under the header gets no
                    // press.
                    if (downX <= headerViewWidth && downY <= headerViewHeight) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    float x = ev.getX();
                    float y = ev.getY();
                    float offsetX = Math.abs(x - downX);
                    float offsetY = Math.abs(y - downY);
                    // A tap is an up inside the header rectangle whose distance from the down
                    // point is at most the header's size on each axis.
                    if (x <= headerViewWidth && y <= headerViewHeight && offsetX <= headerViewWidth
                            && offsetY <= headerViewHeight) {
                        headerClicked();
                        return true;
                    }
                    break;
            }
        }
        // Touches outside a visible header go to normal list handling.
        return super.onTouchEvent(ev);
    }

    private void headerClicked() {
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int groupPosition = ExpandableListView.getPackedPositionGroup(packed);
        if (groupPosition < 0 || adapter == null) {
            return;
        }
        // Collapses only a group the adapter marks as expanded (status 1), then records it as
        // collapsed so a second tap does not collapse it again.
        if (collapseWhenPushUp && adapter.getGroupClickStatus(groupPosition) == 1) {
            collapseGroup(groupPosition);
            adapter.setGroupClickStatus(groupPosition, 0);
        }
        // Scrolls so the tapped group's row is the first shown.
        setSelectedGroup(groupPosition);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // firstVisibleItem is a flat list position; it is unpacked the same way as in onLayout.
        long flatPos = getExpandableListPosition(firstVisibleItem);
        int groupPosition = ExpandableListView.getPackedPositionGroup(flatPos);
        int childPosition = ExpandableListView.getPackedPositionChild(flatPos);
        configureHeaderView(groupPosition, childPosition);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
