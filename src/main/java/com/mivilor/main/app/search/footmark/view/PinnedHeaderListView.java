/*
 * A ListView that paints a pinned header over its rows, taking the header view, type and section
 * from an adapter that must implement PinnedHeaderAdapter. The view registers itself as its own
 * scroll listener and forwards every event to any listener set through setOnScrollListener. On
 * each scroll, onScroll fetches and measures the header, works out a vertical offset from the rows
 * under it, and hides rows that reach the top. dispatchDraw then paints the header after the
 * children, shifted by that offset. onScroll writes headerView and headerOffset and dispatchDraw
 * reads them, while onMeasure records the width mode that measureHeader needs.
 */
package com.mivilor.main.app.search.footmark.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * setAdapter casts the given adapter to this interface, so every adapter passed to this list
     * must implement it.
     */
    public interface PinnedHeaderAdapter {
        public int getSectionId();

        public int getHeaderType();

        public int getHeaderCount();

        public View getHeaderView();

        /**
         * Whether visible items are checked against the pinned header and
         * hidden once they scroll under it.
         */
        public boolean hasPinnedHeader();
    }

    /**
     * Holds the caller's listener, because the list's own listener slot is taken by this view.
     */
    private OnScrollListener externalScrollListener;

    private View headerView;

    /**
     * Section of the header fetched last time; together with lastHeaderType it decides whether the
     * header is measured again.
     */
    private int headerSectionId = 0;

    /**
     * Vertical shift applied when drawing the header: 0 keeps it at the top and a negative value
     * pushes it up.
     */
    private float headerOffset;

    private PinnedHeaderAdapter adapter;

    private boolean pinnedEnabled = true;

    private int lastHeaderType = 0;

    /**
     * Width mode from the last onMeasure, used to build the header's width spec.
     */
    private int widthMode;

    private int heightMode;
    
    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super because the overridden setOnScrollListener only stores an external listener
        // and would never register this view.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    /**
     * Does work only when the header has requested layout. The width is the list's measured width
     * and the height is exact when the layout params give a positive height (48 gives EXACTLY 48),
     * otherwise UNSPECIFIED so the header picks its own height.
     */
    private void measureHeader(View quickHeaderView) {
        if (quickHeaderView.isLayoutRequested()) {
            int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), widthMode);
            int heightSpec;
            ViewGroup.LayoutParams layoutParams = quickHeaderView.getLayoutParams();
            if (layoutParams != null && layoutParams.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height,
                        MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec
                        .makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

            }
            quickHeaderView.measure(widthSpec, heightSpec);

            // The header is not a child of the list, so it is laid out at the origin here to give
            // it bounds for drawing.
            quickHeaderView.layout(0, 0, quickHeaderView.getMeasuredWidth(),
                    quickHeaderView.getMeasuredHeight());
        }
    }

    protected final float getHeaderOffset() {
        return this.headerOffset;
    }

    protected final View getHeaderView() {
        return this.headerView;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so the header paints over them.
        super.dispatchDraw(canvas);
        if (this.adapter != null && pinnedEnabled) {
            if (headerView != null) {
                // Saving and restoring keeps the translate and clip from affecting any later
                // drawing.
                int saveCount = canvas.save();
                canvas.translate(0, this.headerOffset);
                canvas.clipRect(0, 0, getWidth(), headerView.getMeasuredHeight());
                headerView.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMode = MeasureSpec.getMode(widthMeasureSpec);
        this.heightMode = MeasureSpec.getMode(heightMeasureSpec);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Forwarding comes first so the outer listener sees every event, including those that
        // produce no header.
        if (externalScrollListener != null) {
            externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        // A header is shown only when the first visible item lies past the list's own header
        // views.
        if (this.adapter != null && adapter.getHeaderCount() != 0 && pinnedEnabled
                && firstVisibleItem >= getHeaderViewsCount()) {
            int position = firstVisibleItem - getHeaderViewsCount();
            int type = adapter.getHeaderType();
            int sectionId = adapter.getSectionId();
            View quickHeaderView = null;
            // shouldMeasure is set when the section or the header type has changed, or when there
            // is no header yet.
            if (headerSectionId == sectionId) {
                quickHeaderView = headerView;
            }
            boolean shouldMeasure = false;
            if (type != lastHeaderType || quickHeaderView == null) {
                shouldMeasure = true;
            }

            // The view always comes fresh from the adapter; the earlier lookup only decides
            // shouldMeasure.
            quickHeaderView = adapter.getHeaderView();
            if (shouldMeasure) {
                measureHeader(quickHeaderView);
                lastHeaderType = type;
            }
            headerView = quickHeaderView;
            this.headerSectionId = sectionId;
            measureHeader(headerView);
            this.headerOffset = 0.0f;
            // Child index i - position runs from 0 to visibleItemCount - 1 over the visible rows.
            for (int i = position; i < position + visibleItemCount; i++) {
                if (this.adapter.hasPinnedHeader()) {
                    View header = getChildAt(i - position);
                    float headerTop = header.getTop();
                    float pinnedHeaderHeight = headerView.getMeasuredHeight();
                    header.setVisibility(VISIBLE);
                    // With a header height of 40, a row top of 25 and a row height of 60, the
                    // offset becomes -35. A top at or below 0 hides the row, and any later row
                    // that matches overwrites the offset.
                    if (pinnedHeaderHeight >= headerTop && headerTop > 0) {
                        headerOffset = headerTop - header.getHeight();
                    } else if (headerTop <= 0) {
                        header.setVisibility(INVISIBLE);
                    }
                }
            }
            invalidate();
        } else {
            // With no header, rows hidden on an earlier scroll are made visible again.
            this.headerView = null;
            this.headerOffset = 0.0f;
            for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                View header = getChildAt(i - firstVisibleItem);
                if (header != null) {
                    header.setVisibility(VISIBLE);
                }
            }
        }
    }
    

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (externalScrollListener != null) {
            externalScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Clears the old header so one from the previous adapter is not drawn.
        this.headerView = null;
        this.adapter = (PinnedHeaderAdapter) adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only stores the listener, so this view stays the list's real scroll listener.
        externalScrollListener = l;
    }
}
