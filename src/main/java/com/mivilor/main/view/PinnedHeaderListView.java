/*
 * Draws a copy of the current section's header over the top of a list and moves it up as the next
 * section's header row reaches it. On each scroll event, onScroll asks the
 * PinnedSectionedHeaderAdapter for the section of the first visible row. It then gets or rebinds
 * the header view through sectionHeaderView, measures it with ensurePinnedHeaderLayout and
 * computes headerOffset, and dispatchDraw paints that view over the rows at that offset. The width
 * mode recorded by onMeasure feeds the header's measurement, and setAdapter drops the old header
 * so the next scroll builds a new one.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list in sections whose current section's header stays pinned at the top while its rows
 * scroll under it; the next section's header pushes it up as it arrives. The adapter must be a
 * PinnedSectionedHeaderAdapter. Scroll events still reach a listener set with
 * setOnScrollListener.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    public interface PinnedSectionedHeaderAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getSectionHeaderViewType(int section);

        int getCount();
    }

    /**
     * Splits a click into one on a section header (onSectionClick) or on the n-th row of a
     * section (onItemClick, counting from 0 after the header).
     */
    public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int rawPosition, long id) {
            // rawPosition counts list header views added with addHeaderView, whose presence wraps
            // the adapter in a HeaderViewListAdapter. Subtracting their count gives the index in
            // the sectioned adapter, and a negative result is a tap on one of those header views,
            // which is ignored.
            ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
            int position = rawPosition;
            if (adapter instanceof HeaderViewListAdapter) {
                position -= ((HeaderViewListAdapter) adapter).getHeadersCount();
                adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (!(adapter instanceof PinnedSectionedHeaderAdapter) || position < 0) {
                return;
            }
            PinnedSectionedHeaderAdapter sectioned = (PinnedSectionedHeaderAdapter) adapter;
            int section = sectioned.getSectionForPosition(position);
            if (sectioned.isSectionHeader(position)) {
                onSectionClick(adapterView, view, section, id);
                return;
            }
            // Walks back to the nearest section header row to number the row within its section.
            // With a header at 0, rows at 1 and 2 and a header at 3, a tap on 4 stops at 3 and
            // gives 4 - 3 - 1 = 0. When no header is found by index 0, the position itself is
            // used.
            int header = position;
            while (header > 0 && !sectioned.isSectionHeader(header)) {
                header--;
            }
            int inSection = sectioned.isSectionHeader(header) ? position - header - 1 : position;
            onItemClick(adapterView, view, section, inSection, id);
        }

        public abstract void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        public abstract void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }

    /**
     * The caller's scroll listener, which onScroll and onScrollStateChanged forward to; the list's
     * own listener slot holds this view.
     */
    private AbsListView.OnScrollListener onScrollListener;
    private PinnedSectionedHeaderAdapter adapter;
    /**
     * The view drawn pinned. It is not attached as a child, so ensurePinnedHeaderLayout measures
     * and lays it out instead of the list.
     */
    private View currentHeader;
    /**
     * View type of currentHeader. When the next section's header type differs, the old view is not
     * passed back to the adapter for reuse.
     */
    private int currentHeaderViewType = 0;
    /**
     * Vertical shift applied to the pinned header in dispatchDraw; negative values move it up.
     */
    private float headerOffset;
    private boolean shouldPin = true;
    private int currentSection = 0;
    /**
     * Width mode of the last measure, reused to measure the pinned header at the list's width.
     */
    private int widthMode;

    public PinnedHeaderListView(Context context) {
        super(context);
        // The override below stores the caller's listener instead, so this view is put in the
        // list's own slot through super.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setPinHeaders(boolean shouldPin) {
        this.shouldPin = shouldPin;
    }

    public View getCurrentHeader() {
        return currentHeader;
    }

    public float getHeaderOffset() {
        return headerOffset;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old header came from the previous adapter, and clearing it makes dispatchDraw draw
        // nothing until the next scroll. An adapter that is not a PinnedSectionedHeaderAdapter
        // leaves adapter null, which turns pinning off.
        currentHeader = null;
        this.adapter = adapter instanceof PinnedSectionedHeaderAdapter ? (PinnedSectionedHeaderAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // There is nothing to pin when the list is empty, pinning is off or a list header view is
        // at the top. Rows hidden by an earlier pass are made visible again.
        if (adapter == null || adapter.getCount() == 0 || !shouldPin || firstVisibleItem < getHeaderViewsCount()) {
            currentHeader = null;
            headerOffset = 0f;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(VISIBLE);
            }
            return;
        }
        // The first visible item is past the list header views, so this is its index in the
        // sectioned adapter. Child 0 is that row, which makes child i - first row i.
        int first = firstVisibleItem - getHeaderViewsCount();
        int section = adapter.getSectionForPosition(first);
        int viewType = adapter.getSectionHeaderViewType(section);
        // Reuses the current header view only when the new section's header has the same view
        // type.
        currentHeader = sectionHeaderView(section, currentHeaderViewType != viewType ? null : currentHeader);
        ensurePinnedHeaderLayout(currentHeader);
        currentHeaderViewType = viewType;
        headerOffset = 0f;
        for (int i = first; i < first + visibleItemCount && i < adapter.getCount(); i++) {
            if (adapter.isSectionHeader(i)) {
                View header = getChildAt(i - first);
                if (header == null) {
                    continue;
                }
                float headerTop = header.getTop();
                float pinnedHeaderHeight = currentHeader.getMeasuredHeight();
                header.setVisibility(VISIBLE);
                // A section header row inside the pinned header's height pushes the pinned one up.
                // With a pinned height of 40, a row header of height 40 at top 25 gives an offset
                // of 25 - 40 = -15. A row header at or above the top sits under the pinned copy
                // and is hidden so it is not drawn twice.
                if (pinnedHeaderHeight >= headerTop && headerTop > 0) {
                    headerOffset = headerTop - header.getHeight();
                } else if (headerTop <= 0) {
                    header.setVisibility(INVISIBLE);
                }
            }
        }
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private View sectionHeaderView(int section, View oldView) {
        // The header is measured here when the section changes or a new view is made. Otherwise
        // the rebound view keeps its layout unless it requests a new one.
        boolean shouldLayout = section != currentSection || oldView == null;
        View view = adapter.getSectionHeaderView(section, oldView, this);
        if (shouldLayout) {
            ensurePinnedHeaderLayout(view);
            currentSection = section;
        }
        return view;
    }

    protected void ensurePinnedHeaderLayout(View header) {
        // Acts only when the header asks for layout, since it has no parent to lay it out. A
        // positive fixed height in its layout params is used exactly, and any other height is
        // measured without limit.
        if (header.isLayoutRequested()) {
            int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), widthMode);
            int heightSpec;
            ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
            if (layoutParams != null && layoutParams.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header is drawn after the rows so it covers them, and clipping to its measured
        // height keeps it to its own band.
        super.dispatchDraw(canvas);
        if (adapter == null || !shouldPin || currentHeader == null) {
            return;
        }
        // Save and restore keep the translation and clip from reaching later drawing.
        int saveCount = canvas.save();
        canvas.translate(0, headerOffset);
        canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
        currentHeader.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
    }
}
