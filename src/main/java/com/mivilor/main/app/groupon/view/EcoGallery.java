/*
 * Lays out at most three item views, the selected item and its two neighbours, one gallery width
 * apart, and shifts them all by a drag offset. A released drag either steps the selection to a
 * neighbour or springs back through a posted recenter; a touch without a drag goes to the click
 * listener. The adapter and selection live in EcoGalleryAbsSpinner, and every measure pass
 * rebuilds the children from the adapter. Auto scroll is a single runnable posted on this view and
 * cancelled by removing its callbacks.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;

import com.mivilor.main.app.groupon.GrouponResIds;

/**
 * The group-buy banner gallery: shows the adapter's item at the selected position full width,
 * moves to the next item every 5 s (GalleryAutoScrollRunnable) while it is not touched, follows a
 * drag to the neighbour item and tells its listeners of taps and of each newly shown position.
 */
public class EcoGallery extends EcoGalleryAbsSpinner {

    /**
     * Set and cleared by pauseAutoScroll and resumeAutoScroll; this class only writes it.
     */
    boolean autoScrollPaused;
    /**
     * One shared instance, so removeCallbacks in the start and stop methods cancels whatever was
     * posted before.
     */
    final Runnable autoScrollRunnable = new GalleryAutoScrollRunnable(this);
    private EcoGalleryAdapterView.c itemClickListener;
    private EcoGalleryAdapterView.e itemSelectedListener;
    /**
     * Horizontal shift in pixels applied to every item during a drag; 0 when the selected item
     * sits in place.
     */
    private int offset;
    private float downX;
    private boolean dragging;
    private final int touchSlop;
    /**
     * Any adapter change requests a layout, which re-measures and so rebuilds the item views.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }
    };

    public EcoGallery(Context context) {
        this(context, null);
    }

    public EcoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The listener is called before onTouchEvent and, by returning true, keeps the event from
        // it.
        setOnTouchListener(new GalleryTouchListener(this));
    }

    public final void bindAdapter(Adapter newAdapter) {
        // Unregisters from the old adapter first, so its changes stop relaying out this gallery.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        offset = 0;
        requestLayout();
        post(new GalleryStartRunnable(this));
    }

    public final void setItemClickListener(EcoGalleryAdapterView.c listener) {
        itemClickListener = listener;
    }

    public final void setItemSelectedListener(EcoGalleryAdapterView.e listener) {
        itemSelectedListener = listener;
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        offset = 0;
        if (itemSelectedListener != null) {
            // The listener hears every call, even when the position is unchanged.
            itemSelectedListener.a(position);
        }
        requestLayout();
    }

    /** Selects the middle of the looping positions for a list of count items. */
    public final void initSelection(int count) {
        if (count > 0) {
            // For count 4 this gives 4 × 268435455 + 2 = 1073741822, a multiple of the count plus
            // half of it, far from both ends of the int range.
            setSelectedPosition(count * (Integer.MAX_VALUE / 2 / count) + count / 2);
        }
    }

    /** Stops the automatic scrolling. */
    public final void reset() {
        stopAutoScroll();
    }

    public final void stopAutoPlay() {
        stopAutoScroll();
    }

    /** Drops the shown item views; the next layout builds them again from the adapter. */
    public final void clear() {
        removeAllViewsInLayout();
        offset = 0;
    }

    public final void resetPosition() {
        selectedPosition = 0;
        offset = 0;
        removeAllViewsInLayout();
    }

    final void startAutoScroll() {
        // Removing first keeps a single pending run, so repeated starts restart the 5 s wait
        // instead of stacking runs.
        removeCallbacks(autoScrollRunnable);
        postDelayed(autoScrollRunnable, 5000L);
    }

    final void stopAutoScroll() {
        removeCallbacks(autoScrollRunnable);
    }

    final void pauseAutoScroll() {
        autoScrollPaused = true;
    }

    final void resumeAutoScroll() {
        autoScrollPaused = false;
    }

    /**
     * Moves the items by dx pixels. Half a width or more to the left shows the next item, to the
     * right the previous one; less is undone by recenter.
     */
    final void scrollByOffset(int dx) {
        int width = getWidth();
        int newOffset = offset + dx;
        // Width 720, offset 0: dx -400 gives 800 >= 720 and selects the next item; dx -300 gives
        // 600 < 720 and only shifts.
        if (width > 0 && Math.abs(newOffset) * 2 >= width) {
            int count = adapter == null ? 0 : adapter.getCount();
            int position = selectedPosition + (newOffset < 0 ? 1 : -1);
            // At either end of the adapter the step is refused and the shift is kept, to be undone
            // by the posted recenter.
            if (count > 0 && position >= 0 && position < count) {
                setSelectedPosition(position);
                return;
            }
        }
        offset = newOffset;
        requestLayout();
        // Posted rather than called, so it runs after this layout; if a new drag has begun by
        // then, recenter leaves the offset alone.
        post(new GalleryRecenterRunnable(this));
    }

    /** Puts the selected item back in place after an unfinished drag. */
    final void recenter() {
        if (!dragging && offset != 0) {
            offset = 0;
            requestLayout();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending runnable so it no longer fires once the view has left the window.
        stopAutoScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the DOWN point, not from the last move, so the offset is the whole
                // drag so far.
                int dx = (int) (event.getX() - downX);
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = dx;
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    int moved = offset;
                    offset = 0;
                    // The offset is zeroed first, so scrollByOffset adds the drag to 0 and decides
                    // from the drag alone.
                    scrollByOffset(moved);
                } else if (itemClickListener != null && adapter != null && adapter.getCount() > 0) {
                    // A tap reports the selected position, not the item under the finger.
                    itemClickListener.a(selectedPosition);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                recenter();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Children are rebuilt on every measure, so state kept inside item views does not survive
        // a layout pass.
        fillItems();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = (Integer) child.getTag(GrouponResIds.IdRes.gallery);
            // Width 720, selected 5, offset -100: item 4 starts at -820, item 5 at -100, item 6 at
            // 620.
            int left = offset + (position - selectedPosition) * width;
            child.layout(left, 0, left + width, child.getMeasuredHeight());
        }
    }

    /** Builds the views of the selected item and its neighbours from the adapter. */
    private void fillItems() {
        removeAllViewsInLayout();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int count = adapter.getCount();
        // A selection past the end, as after the list shrank, is pulled back to the last item.
        if (selectedPosition >= count) {
            selectedPosition = count - 1;
        }
        for (int position = selectedPosition - 1; position <= selectedPosition + 1; position++) {
            if (position < 0 || position >= count) {
                continue;
            }
            // No view is recycled: each pass gets a new view from the adapter, tagged with its
            // position for onLayout.
            View child = adapter.getView(position, null, this);
            child.setTag(GrouponResIds.IdRes.gallery, position);
            addViewInLayout(child, -1, generateDefaultLayoutParams(), true);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children fill the width; onMeasure measures their height without a limit.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
