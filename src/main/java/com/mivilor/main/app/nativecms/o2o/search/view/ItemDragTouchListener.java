/*
 * Lays out stacked views inside a container by setting each one's top margin, and lets the user
 * drag the stack up and down. addItem sorts items into header, fixed and normal groups, which
 * sortItems turns into top, middle and bottom arrays ordered by order. setExpanded stacks expanded
 * middle and bottom items from 0, hides top items above the container and resizes it. On the first
 * event of a touch the expanded items and their offsets are captured. Later moves collapse the
 * middle stack or pull it down to reveal top items, and release starts a SmoothScrollHandler that
 * settles them.
 */
package com.mivilor.main.app.nativecms.o2o.search.view;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class ItemDragTouchListener implements View.OnTouchListener {
    private View container;
    /**
     * Registered items by group; sortItems copies them into the sorted arrays below.
     */
    private ArrayList<DragItem> pinnedItems=new ArrayList<DragItem>();
    private ArrayList<DragItem> normalItems=new ArrayList<DragItem>();
    private ArrayList<DragItem> fixedItems=new ArrayList<DragItem>();
    private DragItem[] topItems;
    private DragItem[] middleItems;
    private DragItem[] bottomItems;
    /**
     * Expanded subset of each group, captured on the first event of each touch; null before any
     * touch.
     */
    private DragItem[] topVisibleItems;
    private DragItem[] middleVisibleItems;
    private DragItem[] bottomVisibleItems;

    /**
     * Raw Y where the current drag started; 0 means no drag is in progress.
     */
    private int touchStartY;
    /**
     * Rest offset of the last visible middle item, the summed heights of all visible middle items
     * but the last; a larger offset means the stack is pulled down past rest.
     */
    private int maxOffset;
    /**
     * Total height of the visible top items, the farthest the stack can be pulled past maxOffset.
     */
    private int scrollRange;
    public ItemDragTouchListener(View container) {
        this.container=container;
    }

    /**
     * header takes precedence over fixed; an item whose order already exists in its group is
     * ignored, even if it wraps another view.
     */
    public void addItem(DragItem item) {
        if (item.header) {
            if (!containsItem(pinnedItems, item)) {
                pinnedItems.add(item);
            }
        } else if (item.fixed){
            if (!containsItem(fixedItems, item)) {
                fixedItems.add(item);
            }
        } else {
            if (!containsItem(normalItems, item)) {
                normalItems.add(item);
            }
        }
    }

    private static boolean containsItem(ArrayList<DragItem> list, DragItem value) {
        for (DragItem n : list) {
            if (n.order == value.order) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the last element of items is read; visible bottom items are stacked under its bottom
     * edge. A last item at offset 100 with height 50 and bottom heights 30 and 40 give offsets 150
     * and 180.
     */
    private void layoutItems(DragItem[] items) {
        int lastItemBottom=items.length>0?items[items.length-1].offset+items[items.length-1].height:0;

        if (bottomVisibleItems.length>0) {
            for (int i=0;i<bottomVisibleItems.length;i++) {
                int heightBefore=0;
                for (int i2=0;i2<=i-1;i2++)
                    heightBefore+=bottomVisibleItems[i2].height;

                bottomVisibleItems[i].setOffset(lastItemBottom+heightBefore);
            }
        }

    }

    /**
     * Makes the container end at the bottom edge of the highest-indexed expanded bottom item, else
     * of the highest-indexed expanded middle item, else gives it height 0.
     */
    private void updateContainerHeight() {
        boolean set=false;
        if (bottomItems.length>0) {
            for (int i=bottomItems.length-1;i>=0;i--) {
                if (bottomItems[i].expanded) {
                    if (null != container) {
                        container.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, bottomItems[i].offset + bottomItems[i].height));
                        set =true;
                        break;
                    }
                }
            }
        }

        if (!set) {
            for (int i=middleItems.length-1;i>=0;i--) {
                if (middleItems[i].expanded) {
                    if (null != container) {
                        container.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, middleItems[i].offset + middleItems[i].height));
                        set = true;
                        break;
                    }
                }
            }
            if (!set) {
                container.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
            }
        }
    }

    /**
     * Rebuilds the rest layout: each item is first moved up by its own height, then expanded
     * middle and bottom items are stacked from 0. Expanded middle heights 40 and 60 and bottom
     * height 30 give offsets 0, 40 and 100 and a container of 130; top items stay hidden.
     */
    public void setExpanded(DragItem item, boolean expanded) {
        item.expanded=expanded;

        for (DragItem topItem : topItems)
            topItem.setOffset(-topItem.height);
        for (DragItem middleItem : middleItems)
            middleItem.setOffset(-middleItem.height);
        for (DragItem bottomItem : bottomItems)
            bottomItem.setOffset(-bottomItem.height);

        // With every item at minus its height, any expanded item gives height 0 here; the last
        // call sets the real height.
        updateContainerHeight();

        int lastItemBottom=0;
        for (int i=0;i<middleItems.length;i++) {
            if (middleItems[i].expanded) {
                middleItems[i].setOffset(lastItemBottom);
                lastItemBottom+=middleItems[i].height;
            }
        }

        for (int i=0;i<bottomItems.length;i++) {
            if (bottomItems[i].expanded) {
                bottomItems[i].setOffset(lastItemBottom);
                lastItemBottom+=bottomItems[i].height;
            }
        }

        updateContainerHeight();
    }


    /**
     * Sums middleVisibleItems heights from 0 through bottomIndex, so getHeightBefore(i - 1) is the
     * rest offset of item i, and a negative index gives 0.
     */
    public int getHeightBefore(int bottomIndex) {
        int sum=0;
        for (int i=0;i<=bottomIndex;i++)
            sum+=middleVisibleItems[i].height;

        return sum;
    }

    /**
     * Inclusive sum of topVisibleItems heights; getHeightBetween(i, last) is how far above the
     * first middle item top item i starts, and topIndex above bottomIndex gives 0.
     */
    public int getHeightBetween(int topIndex, int bottomIndex) {
        int sum=0;
        for (int i=topIndex;i<=bottomIndex;i++)
            sum+=topVisibleItems[i].height;

        return sum;
    }

    /**
     * Ignored during an overscroll drag, so the flag cannot change in the middle of one.
     */
    public void setOverscrollEnabled(boolean enabled) {
        if (!scrolling)
            overscrollEnabled=enabled;
    }

    /**
     * True while the stack is pulled past maxOffset; cleared on a normal drag and on release.
     */
    boolean scrolling;
    boolean overscrollEnabled;

    SmoothScrollHandler scrollHandler;
	
    /**
     * Moves one middle item toward targetPosition by 10 pixels per message, places the others
     * around it, and posts itself again after 10 ms until it arrives. It runs on the looper of the
     * thread that creates it.
     */
    final class SmoothScrollHandler extends Handler {
        private int index;
        private int targetPosition;
        private boolean reverse;
        private int step;

        public SmoothScrollHandler(int targetPosition, int index) {
            this.targetPosition=targetPosition;

            // A negative index selects reverse mode, which tracks the last visible middle item and
            // moves the whole stack with the top items; the overscroll release uses it.
            if (index < 0) {
                this.index=middleVisibleItems.length-1;
                reverse = true;
            } else {
                this.index=index;
                reverse = false;
            }

            if ((this.index>=0) && (middleVisibleItems[this.index].offset>this.targetPosition))
                step=-10;
            else
                step=10;
        }
        @Override
        public void handleMessage(Message message) {
            int newOffset=middleVisibleItems[index].offset+step;

            // Clamps so the last step lands on the target; from 0 to -45 the offsets are -10, -20,
            // -30, -40 and -45, five messages.
            if (((step>0) && (newOffset>targetPosition)) || ((step<0) && (newOffset<targetPosition)))
                newOffset=targetPosition;

            if (reverse) {
                // Keeps each middle item at its rest distance from the last one, then stacks the
                // top items directly above the first middle item.
                for (int i=0;i<middleVisibleItems.length;i++)
                    middleVisibleItems[i].setOffset(newOffset-getHeightBefore(middleVisibleItems.length - 2) + getHeightBefore(i - 1));
                layoutItems(middleVisibleItems);

                for (int i=0;i<topVisibleItems.length;i++)
                    topVisibleItems[i].setOffset(newOffset-getHeightBefore(middleVisibleItems.length - 2)-getHeightBetween(i,topVisibleItems.length-1));

                updateContainerHeight();
            } else {
                // Items after the tracked one are placed so their bottom edges meet its bottom
                // edge and slide along with it.
                for (int i = this.index; i < middleVisibleItems.length; i++) {
                    if (i>this.index)
                        middleVisibleItems[i].setOffset(newOffset+middleVisibleItems[this.index].height-middleVisibleItems[i].height);
                    else
                        middleVisibleItems[i].setOffset(newOffset);
                }
                layoutItems(middleVisibleItems);
                updateContainerHeight();
            }

            if (((step>0) && (newOffset<targetPosition)) || ((step<0) && (newOffset>targetPosition)))
                sendEmptyMessageDelayed(0, 10);
        }
    }

    /**
     * Must run after items are added and before setExpanded or any touch; items added later are
     * not seen until it runs again.
     */
    public void sortItems() {
        topItems=pinnedItems.toArray(new DragItem[0]);
        middleItems=normalItems.toArray(new DragItem[0]);
        bottomItems=fixedItems.toArray(new DragItem[0]);

        Arrays.sort(topItems, new PositionComparator());
        Arrays.sort(middleItems, new PositionComparator());
        Arrays.sort(bottomItems, new PositionComparator());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // First event of a drag, DOWN or a MOVE with no drag in progress: stop any release
                // animation and capture what the drag will move.
                if (touchStartY==0) {
                    if (null != scrollHandler) {
                        scrollHandler.removeMessages(0);
                        scrollHandler = null;
                    }

                    ArrayList<DragItem> expandedItems=new ArrayList<DragItem>();
                    for (int i=0;i<topItems.length;i++) {
                        if (topItems[i].expanded) {
                            expandedItems.add(topItems[i]);
                        }
                    }
                    topVisibleItems=expandedItems.toArray(new DragItem[0]);
                    expandedItems=new ArrayList<DragItem>();
                    for (int i=0;i<middleItems.length;i++) {
                        if (middleItems[i].expanded)
                            expandedItems.add(middleItems[i]);
                    }
                    middleVisibleItems=expandedItems.toArray(new DragItem[0]);
                    expandedItems=new ArrayList<DragItem>();
                    for (int i=0;i<bottomItems.length;i++) {
                        if (bottomItems[i].expanded)
                            expandedItems.add(bottomItems[i]);
                    }
                    bottomVisibleItems=expandedItems.toArray(new DragItem[0]);

                    touchStartY=(int)event.getRawY();
                    for (DragItem middleVisibleItem : middleVisibleItems)
                        middleVisibleItem.saveOffset();
                    for (DragItem bottomVisibleItem : bottomVisibleItems)
                        bottomVisibleItem.saveOffset();

                    maxOffset=getHeightBefore(middleVisibleItems.length-2);
                    scrollRange=getHeightBetween(0,topVisibleItems.length-1);
                } else {
                    int dragDy=(int)event.getRawY()-touchStartY;
                    int dy;
                    int[] newOffset= new int[middleVisibleItems.length];

                    int lastItemOffset=0;
                    if (middleVisibleItems.length != 0)
                        lastItemOffset=middleVisibleItems[middleVisibleItems.length-1].savedOffset;
                    dy=lastItemOffset+dragDy;

                    // Pulling past rest with overscroll off moves nothing; restarting the drag
                    // from here lets a reverse drag respond at once.
                    if ((dy>maxOffset) && (!overscrollEnabled)) {
                        touchStartY=(int)event.getRawY();
                        for (DragItem middleVisibleItem : middleVisibleItems)
                            middleVisibleItem.saveOffset();
                    } else if ((dy>maxOffset) && (overscrollEnabled)) {
                        scrolling=true;

                        if (dy>maxOffset + scrollRange) {
                            dy = maxOffset + scrollRange;
                        }

                        for (int i = 0; i < middleVisibleItems.length; i++)
                            middleVisibleItems[i].setOffset(dy - maxOffset + getHeightBefore(i - 1));
                        layoutItems(middleVisibleItems);

                        for (int i = 0; i < topVisibleItems.length; i++)
                            topVisibleItems[i].setOffset(dy - maxOffset - getHeightBetween(i, topVisibleItems.length - 1));

                        updateContainerHeight();
                    } else if ((middleVisibleItems.length!=0)&&(middleVisibleItems[middleVisibleItems.length-1].offset>maxOffset)) {
                        // The finger is back at or below maxOffset after an overscroll: snap
                        // middle items to rest and tuck top items back above 0.
                        for (int i = 0;i < middleVisibleItems.length; i++)
                            middleVisibleItems[i].setOffset(getHeightBefore(i - 1));
                        layoutItems(middleVisibleItems);

                        for (int i = 0; i < topVisibleItems.length; i++)
                            topVisibleItems[i].setOffset(-getHeightBetween(i, topVisibleItems.length - 1));

                        updateContainerHeight();
                    } else {
                        scrolling=false;

                        //move items along with the drag, clamped to their rest positions
                        for (int i = 0; i < middleVisibleItems.length; i++) {
                            // An item whose bottom edge is still above the next one's stays put,
                            // so a drag first moves only the last item; an earlier item joins once
                            // the item after it reaches its bottom edge.
                            if ((i<middleVisibleItems.length-1)&&(middleVisibleItems[i].offset+middleVisibleItems[i].height<middleVisibleItems[i+1].offset+middleVisibleItems[i+1].height))
                                continue;

                            if (dragDy>0) {
                                newOffset[i]=middleVisibleItems[i].savedOffset+dragDy;
                            } else {
                                // Adds the gap from this item's saved bottom to the last item's
                                // saved bottom, so on an upward drag the item waits until the drag
                                // covers that gap.
                                newOffset[i]=(middleVisibleItems[i].savedOffset+dragDy
                                        +(middleVisibleItems[middleVisibleItems.length-1].savedOffset+middleVisibleItems[middleVisibleItems.length-1].height
                                        -middleVisibleItems[i].savedOffset-middleVisibleItems[i].height));
                            }

                            // Keeps each item between fully hidden (minus its height) and its rest
                            // offset.
                            if (newOffset[i]>getHeightBefore(i - 1)) {
                                newOffset[i] = getHeightBefore(i - 1);
                            } else if (newOffset[i]<=-middleVisibleItems[i].height) {
                                newOffset[i] = -middleVisibleItems[i].height;
                            }
                            middleVisibleItems[i].setOffset(newOffset[i]);
                        }
                        layoutItems(middleVisibleItems);

                        updateContainerHeight();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchStartY=0;
                scrolling=false;
                if (null == middleVisibleItems)
                    break;

                // Released while overscrolled: settle on a whole number of top items.
                if ((middleVisibleItems.length!=0)&&(middleVisibleItems[middleVisibleItems.length-1].offset>getHeightBefore(middleVisibleItems.length - 2))) {
                    int newOffset=middleVisibleItems[middleVisibleItems.length-1].offset-getHeightBefore(middleVisibleItems.length - 2);
                    int index = 0;
                    // Scans from the top item nearest the middle stack. With maxOffset 50, top
                    // heights 40 and 60 and an excess of 70: item 1 spans 60 and is passed, item 0
                    // spans 100 so index is 1; 30 of its 40 is hidden, more than 20, so the target
                    // is 50 + 60 = 110.
                    for (int i=topVisibleItems.length-1;i>=0;i--) {
                        if (newOffset<=getHeightBetween(i,topVisibleItems.length-1)) {
                            index = i + 1;
                            // hide item i again when less than half of it was pulled into view
                            if (getHeightBetween(i,topVisibleItems.length-1)-newOffset>topVisibleItems[i].height/2)
                                newOffset = getHeightBefore(middleVisibleItems.length - 2) + getHeightBetween(i + 1, topVisibleItems.length - 1);
                            else
                                newOffset = getHeightBefore(middleVisibleItems.length - 2) + getHeightBetween(i, topVisibleItems.length - 1);
                            break;
                        }
                    }
                    int convertedIndex;
                    if (index>topVisibleItems.length)
                        convertedIndex=topVisibleItems.length;
                    else
                        convertedIndex=index;

                    // The index passed is 0 or below, and any value below 0 selects reverse mode.
                    scrollHandler=new SmoothScrollHandler(newOffset,-convertedIndex);
                    scrollHandler.sendEmptyMessage(0);
                } else {
                    // Animates the first middle item not at rest. If more than half of it is
                    // hidden it collapses: item 0 to minus its height, a later item until its
                    // bottom meets the previous item's rest bottom. Otherwise it returns to rest.
                    for (int i=0;i<middleVisibleItems.length;i++) {
                        if (middleVisibleItems[i].offset!=getHeightBefore(i-1)) {
                            int newOffset;
                            if (getHeightBefore(i-1)-middleVisibleItems[i].offset>middleVisibleItems[i].height/2)
                                if (i==0) {
                                    newOffset = -middleVisibleItems[i].height;
                                } else {
                                    newOffset = getHeightBefore(i - 2) + middleVisibleItems[i-1].height - middleVisibleItems[i].height;
                                }
                            else
                                newOffset = getHeightBefore(i - 1);

                            scrollHandler=new SmoothScrollHandler(newOffset, i);
                            scrollHandler.sendEmptyMessage(0);
                            break;
                        }
                    }
                }

                break;
        }

        // Returning false lets the list handle the event as well, so it still scrolls.
        return false;
    }

    /**
     * Sorts by ascending order and never returns 0; addItem keeps orders unique within each group,
     * so compared items never tie.
     */
    private final class PositionComparator implements Comparator<Object> {
        PositionComparator() {
        }

        @Override
        public final int compare(Object item1, Object item2){
            DragItem t1 = (DragItem) item1;
            DragItem t2 = (DragItem) item2;
            if(t1.order > t2.order){
                return 1;
            } else {
                return -1;
            }
        }
    }
}
