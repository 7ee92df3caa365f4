/*
 * Draws an adapter's items as rows stacked around the centre, shifted by scrollingOffset, and
 * turns the WheelScroller's pixel steps into changes of currentItem. doScroll adds each step to
 * the offset and, once more than half a row has passed, moves currentItem by whole rows and takes
 * their height back off the offset; the scroller's snap then brings the offset to 0. Row views are
 * kept per drawn slot in cachedViews, and itemHeight caches the row height; invalidateWheel(true)
 * drops both.
 */
package com.mivilor.main.component.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivilor.main.component.view.wheel.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A vertical picker wheel: it shows getVisibleItems() rows of its adapter with the current item
 * in the middle, between two lines. Dragging or flinging turns it; when it stops it snaps to the
 * nearest item, which becomes the current one. A cyclic wheel goes round from the last item to
 * the first. Changing listeners hear each change of the current item, scrolling listeners the
 * start and end of each turn.
 */
public class WheelView extends View {
    private static final int DEF_VISIBLE_ITEMS = 5;

    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int itemHeight = 0;
    private boolean isCyclic = false;

    private WheelViewAdapter viewAdapter;
    private final WheelScroller scroller;
    private boolean isScrollingPerformed;
    /**
     * Pixels the rows are shifted from their resting place, positive downward; onScroll keeps it
     * within the view's height either way.
     */
    private int scrollingOffset;

    /**
     * Notified through copies, so a listener may remove itself while being called.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

    /**
     * Handed to the adapter as the parent of item views; this class never adds it to the view
     * hierarchy.
     */
    private final FrameLayout itemParent;
    /**
     * Item views kept by drawing slot, slot 0 being the top row drawn, so each row gets its own
     * view back as convertView.
     */
    private final List<View> cachedViews = new ArrayList<View>();
    private final Paint linePaint = new Paint();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemParent = new FrameLayout(context);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scroller = new WheelScroller(context, new WheelScroller.ScrollingListener() {
            @Override
            public void onStarted() {
                isScrollingPerformed = true;
                notifyScrollingListenersAboutStart();
            }

            @Override
            public void onScroll(int distance) {
                doScroll(distance);
                int height = getHeight();
                // During a fling or snap, the clamp and stop keep the offset within one view
                // height, and the stopped scroller's next message snaps from there.
                if (scrollingOffset > height) {
                    scrollingOffset = height;
                    scroller.stopScrolling();
                } else if (scrollingOffset < -height) {
                    scrollingOffset = -height;
                    scroller.stopScrolling();
                }
            }

            @Override
            public void onFinished() {
                if (isScrollingPerformed) {
                    notifyScrollingListenersAboutEnd();
                    isScrollingPerformed = false;
                }
                // Whatever offset is left, such as one of a pixel or less that onJustify didn't
                // snap, is dropped here.
                scrollingOffset = 0;
                invalidate();
            }

            @Override
            public void onJustify() {
                // scroller.scroll(offset) reports minus the offset in all, taking it back to 0: an
                // offset of 12 is undone by steps that add up to -12.
                if (Math.abs(scrollingOffset) > WheelScroller.MIN_DELTA_FOR_SCROLLING) {
                    scroller.scroll(scrollingOffset, 0);
                }
            }
        });
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        // Both the measured height (row height times this) and the number of rows drawn follow
        // this count.
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // The cached views came from the old adapter, so they and the row height are dropped.
        invalidateWheel(true);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    protected void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    protected void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : new ArrayList<OnWheelScrollListener>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * An index outside the items is ignored, except on a cyclic wheel, where it goes round. With
     * animated the wheel turns to the item the short way; otherwise it jumps there.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // A cyclic index goes round: with 5 items, -7 becomes 3 and 12 becomes 2.
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            while (index < 0) index += count;
            index %= count;
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            // A positive count moves to higher indexes. On a cyclic wheel the other way round is
            // taken when it is shorter: with 10 items, going from 1 to 8 is 7 up or 10+1-8 = 3
            // down, so -3 is used.
            int itemsToScroll = index - currentItem;
            if (isCyclic) {
                int scroll = count + Math.min(index, currentItem) - Math.max(index, currentItem);
                if (scroll < Math.abs(itemsToScroll)) {
                    itemsToScroll = itemsToScroll < 0 ? scroll : -scroll;
                }
            }
            scroll(itemsToScroll, 0);
        } else {
            // A jump drops any partial offset; listeners get the old index and the new one.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel(false);
    }

    /** Drops the item views held, so the next drawing asks the adapter again. */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            cachedViews.clear();
            // Zeroing makes getItemHeight measure again from the next item view.
            itemHeight = 0;
        }
        requestLayout();
        invalidate();
    }

    /** Turns the wheel by the number of items over the time in ms (0 for the default). */
    public void scroll(int itemsToScroll, int time) {
        // The distance is the rows' height less the current offset; the scroller passes it back
        // through onScroll with the opposite sign.
        int distance = itemsToScroll * getItemHeight() - scrollingOffset;
        scroller.scroll(distance, time);
    }

    public void stopScrolling() {
        scroller.stopScrolling();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        // count is the number of whole rows passed, truncated toward zero, and pos is the item
        // they bring to the centre; a remainder over half a row moves one row further. With rows
        // of 40, currentItem 5 and an offset of 65: count is 1 and pos 4, the remainder 25 is over
        // 20, so pos becomes 3 and count 2, and the offset left is 65 - 80 = -15.
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = itemsCount();
        int fixPos = scrollingOffset % itemHeight;
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) pos += itemCount;
            pos %= itemCount;
        } else {
            // A wheel that doesn't cycle stops at its ends: past the first item pos is 0 and count
            // only currentItem rows, so the rest of the offset stays as overscroll.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemCount) {
                count = currentItem - itemCount + 1;
                pos = itemCount - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                count++;
            } else if (pos < itemCount - 1 && fixPos < 0) {
                pos++;
                count--;
            }
        }
        // Saved because setCurrentItem(pos, false) sets scrollingOffset to 0.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            // setCurrentItem already invalidates when the item changes.
            invalidate();
        }
        scrollingOffset = offset - count * itemHeight;
        // An offset beyond the height is folded back: with a height of 200, 450 becomes 450 % 200
        // + 200 = 250.
        if (getHeight() > 0 && scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    /** The view of the item at the index, or of an empty row outside the items of a non-cyclic wheel. */
    private View itemView(int index, int slot) {
        int count = itemsCount();
        // The slot's previous view is offered back to the adapter for reuse.
        View cached = slot < cachedViews.size() ? cachedViews.get(slot) : null;
        View view = null;
        if (count > 0) {
            if (isCyclic) {
                while (index < 0) index += count;
                index %= count;
                view = viewAdapter.getItem(index, cached, itemParent);
            } else if (index >= 0 && index < count) {
                view = viewAdapter.getItem(index, cached, itemParent);
            } else {
                view = viewAdapter.getEmptyItem(cached, itemParent);
            }
        }
        // A null view leaves the slot's earlier view cached, and the row is then not drawn.
        if (view != null) {
            while (cachedViews.size() <= slot) cachedViews.add(null);
            cachedViews.set(slot, view);
        }
        return view;
    }

    private void measureItem(View view, int width) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Exact width and unspecified height, so the item reports its natural height.
        view.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        // Measured from the current item, else the view's height is split into visibleItems rows
        // (250 high with 5 rows gives 50), else 1 before layout. The result is at least 1, so
        // doScroll never divides by zero.
        View view = itemsCount() > 0 ? itemView(currentItem, 0) : null;
        if (view != null) {
            measureItem(view, getWidth() > 0 ? getWidth() : 1);
            itemHeight = view.getMeasuredHeight();
        }
        if (itemHeight <= 0) {
            itemHeight = getHeight() > 0 ? getHeight() / visibleItems : 1;
        }
        return Math.max(itemHeight, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        // The row height is measured afresh on each pass; with no width or no items it stays 0,
        // and so does the wanted height.
        itemHeight = 0;
        if (width > 0 && itemsCount() > 0) {
            View view = itemView(currentItem, 0);
            if (view != null) {
                measureItem(view, width);
                itemHeight = view.getMeasuredHeight();
            }
        }
        // Rows of 48 with 5 visible want 240; AT_MOST 200 gives 200, and EXACTLY takes the given
        // size.
        int height = itemHeight * visibleItems;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsCount() == 0) {
            return;
        }
        int width = getWidth();
        int rowHeight = getItemHeight();
        int center = getHeight() / 2;
        // One row more on each side than half the visible ones, so rows sliding in are drawn: 5
        // visible gives half 3 and 7 rows, in slots 0 to 6.
        int half = visibleItems / 2 + 1;
        int slot = 0;
        for (int i = currentItem - half; i <= currentItem + half; i++, slot++) {
            View view = itemView(i, slot);
            if (view == null) {
                continue;
            }
            measureItem(view, width);
            view.layout(0, 0, width, rowHeight);
            // Each row sits its distance from the centre row plus the offset: with centre 120,
            // rows of 48 and an offset of 10, the row above starts at 120 - 24 - 48 + 10 = 58.
            int top = center - rowHeight / 2 + (i - currentItem) * rowHeight + scrollingOffset;
            canvas.save();
            canvas.translate(0, top);
            view.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, center - rowHeight / 2f, width, center - rowHeight / 2f, linePaint);
        canvas.drawLine(0, center + rowHeight / 2f, width, center + rowHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed but ignored while disabled or empty.
        if (!isEnabled() || itemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Stops a scrolling parent from taking over the gesture once the finger moves.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }
}
