/*
 * A ListView whose rows can be dragged sideways, with the gesture handling delegated to one
 * SwipeTouchListener. Construction reads swipe settings from XML attributes or constructor ids,
 * resolves the ids of the front and back views inside each row, and configures that listener. The
 * same listener is installed as the touch listener and, wrapped in a SwipeScrollListener, as the
 * scroll listener. onInterceptTouchEvent shares swipeState with the listener to decide whether a
 * drag is a row swipe or a list scroll. Adapter changes reset the listener and register a data
 * observer, and the protected on*Changed methods forward row events to an optional SwipeListener.
 */
package com.mivilor.main.app.ishare;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeListView extends ListView {
    private float downX;
    private float downY;
    private int touchSlop;
    /**
     * Gesture direction for the current touch sequence: 0 undecided, 1 horizontal swipe, 2
     * vertical scroll. It is set back to 0 on ACTION_DOWN, on ACTION_CANCEL and by resetState.
     */
    private int swipeState = 0;
    private SwipeListener swipeListener;
    SwipeTouchListener swipeTouchListener;

    /**
     * Ids of the views looked up inside each row; 0 means unset and triggers the lookup by name in
     * initAttributes.
     */
    int frontViewId = 0;
    int backViewId = 0;
    
    /**
     * Passing null skips all XML reading, so every swipe setting keeps its default and only the
     * given ids are applied.
     */
    public SwipeListView(Context context, int backView, int frontView) {
        super(context);
        this.frontViewId = frontView;
        this.backViewId = backView;
        initAttributes(null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * Each local starts at the value used when attrs is null or the attribute is absent.
     */
    private void initAttributes(AttributeSet attrs) {
        int swipeMode = 1;
        boolean swipeOpenOnLongPress = true;
        int swipeActionLeft = 0;
        int swipeActionRight = 0;
        long swipeAnimationTime = 0;
        float swipeOffsetLeft = 0;
        float swipeOffsetRight = 0;
        boolean swipeCloseAllItemsWhenMoveList = true;
        int swipeDrawableChecked = 0;
        int swipeDrawableUnchecked = 0;

        if (attrs != null) {
            TypedArray styled = getContext().obtainStyledAttributes(attrs, AppResources.StyleableRes.SwipeListView);
            swipeMode = styled.getInt(AppResources.StyleableRes.SwipeListView_swipeMode, 1);
            swipeActionLeft = styled.getInt(AppResources.StyleableRes.SwipeListView_swipeActionLeft, 0);
            swipeActionRight = styled.getInt(AppResources.StyleableRes.SwipeListView_swipeActionRight, 0);
            swipeOffsetLeft = styled.getDimension(AppResources.StyleableRes.SwipeListView_swipeOffsetLeft, 0);
            swipeOffsetRight = styled.getDimension(AppResources.StyleableRes.SwipeListView_swipeOffsetRight, 0);
            swipeOpenOnLongPress = styled.getBoolean(AppResources.StyleableRes.SwipeListView_swipeOpenOnLongPress, true);
            swipeAnimationTime = styled.getInteger(AppResources.StyleableRes.SwipeListView_swipeAnimationTime, 0);
            swipeCloseAllItemsWhenMoveList = styled.getBoolean(AppResources.StyleableRes.SwipeListView_swipeCloseAllItemsWhenMoveList, true);
            swipeDrawableChecked = styled.getResourceId(AppResources.StyleableRes.SwipeListView_swipeDrawableChecked, 0);
            swipeDrawableUnchecked = styled.getResourceId(AppResources.StyleableRes.SwipeListView_swipeDrawableUnchecked, 0);
            frontViewId = styled.getResourceId(AppResources.StyleableRes.SwipeListView_swipeFrontView, 0);
            backViewId = styled.getResourceId(AppResources.StyleableRes.SwipeListView_swipeBackView, 0);
            styled.recycle();
        }

        // If either id is still 0, both are replaced by the lookup by name, so a single id
        // supplied on its own is discarded.
        if (frontViewId == 0 || backViewId == 0) {
            frontViewId = getContext().getResources().getIdentifier("swipelist_frontview", "id", getContext().getPackageName());
            backViewId = getContext().getResources().getIdentifier("swipelist_backview", "id", getContext().getPackageName());

            // Construction fails here when neither the attributes nor the fixed names give both
            // ids.
            if (frontViewId == 0 || backViewId == 0) {
                throw new RuntimeException(String.format("You forgot the attributes swipeFrontView or swipeBackView. You can add this attributes or use '%s' and '%s' identifiers",
                        "swipelist_frontview", "swipelist_backview"));
            }
        }

        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));

        swipeTouchListener = new SwipeTouchListener(this, this.frontViewId, this.backViewId);
        // Only a positive time is passed on, so the listener keeps its own default for 0.
        if (swipeAnimationTime > 0) {
            swipeTouchListener.setAnimationTime(swipeAnimationTime);
        }
        swipeTouchListener.setRightOffset(swipeOffsetRight);
        swipeTouchListener.setLeftOffset(swipeOffsetLeft);
        swipeTouchListener.setLeftAction(swipeActionLeft);
        swipeTouchListener.setRightAction(swipeActionRight);
        swipeTouchListener.setSwipeMode(swipeMode);
        swipeTouchListener.setCloseAllOnMove(swipeCloseAllItemsWhenMoveList);
        swipeTouchListener.setOpenOnLongPress(swipeOpenOnLongPress);
        swipeTouchListener.setCheckedDrawable(swipeDrawableChecked);
        swipeTouchListener.setUncheckedDrawable(swipeDrawableUnchecked);
        // The touch listener and the scroll listener share one SwipeTouchListener, so scrolling
        // and swiping see the same row state.
        setOnTouchListener(swipeTouchListener);
        setOnScrollListener(new SwipeScrollListener(swipeTouchListener));
    }
    
    public final void resetState() {
    	swipeState = 0;
    }
    
    public final void setItemEnabled(int position, Boolean enabled) {
    	swipeTouchListener.setEnabled(enabled, position);
    }
    
    public final void setItemChecked(int position, Boolean checked) {
    	swipeTouchListener.setChecked(checked, position);
    }
    
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);

        float x = ev.getX();
        float y = ev.getY();
        
        // With the list or swiping disabled, the event goes straight to the normal ListView
        // handling.
        if(isEnabled() && swipeTouchListener.isSwipeEnabled()) {
        	// Once a horizontal swipe is chosen, every later event goes to the listener, and its
        	// return value decides interception.
        	if(swipeState == 1) {
        		return swipeTouchListener.onTouch(this, ev);
            }
            
            switch (action) {
                // The listener sees the down so it can record the start, and returning false
                // leaves the event with the row views.
                case MotionEvent.ACTION_DOWN: {
                    swipeTouchListener.onTouch(this, ev);
                    swipeState = 0;
                    downX = x;
                    downY = y;
                    return false;
                }

                case MotionEvent.ACTION_UP: {
                    swipeTouchListener.onTouch(this, ev);
                    // The up is taken from the children only if the drag turned into a vertical
                    // scroll.
                    return swipeState == 2;
                }

                case MotionEvent.ACTION_MOVE: {
                    // With touchSlop 16, downX 100 and x 120, dx is 20, which exceeds 16, so
                    // swipeState becomes 1. Both tests run in turn, so when both distances exceed
                    // the slop the vertical one wins. The start point then moves to the current
                    // point, so the next move is measured from here.
                    int dx = (int) Math.abs(x - downX);
                    int dy = (int) Math.abs(y - downY);

                    boolean moveH = dx > touchSlop;
                    boolean moveV = dy > touchSlop;

                    if (moveH) {
                        swipeState = 1;
                        downX = x;
                        downY = y;
                    }

                    if (moveV) {
                        swipeState = 2;
                        downX = x;
                        downY = y;
                    }
                    // Returning true on a vertical drag hands the rest of the gesture to the list
                    // for scrolling; a horizontal drag returns false here and later events take
                    // the branch above.
                    return swipeState == 2;
                }

                case MotionEvent.ACTION_CANCEL:
                    swipeState = 0;
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public final void closeItem(int position) {
    	swipeTouchListener.closeItem(position);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The observer on the previous adapter is removed first, so that adapter stops notifying
        // this list.
        if (observedAdapter != null && dataObserver != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        super.setAdapter(adapter);
        swipeTouchListener.reset();

        observedAdapter = adapter;
        dataObserver = new SwipeListViewDataObserver(this);
        // A null adapter is not accepted, since the observer is registered on it directly.
        adapter.registerDataSetObserver(dataObserver);
    }

	protected final void onChoiceChanged(int position, boolean selected) {
        // Callbacks are dropped when no SwipeListener is set or the position is -1.
        if(swipeListener != null && position != -1) swipeListener.onChoiceChanged(position, selected);
    }

    protected final void onOffsetChanged(int position, float offset) {
        if (swipeListener != null && position != -1) swipeListener.onOffsetChanged(position, offset);
    }

    protected final void onOpenChanged(int position, boolean swiped) {
        if (swipeListener != null && position != -1) swipeListener.onOpenChanged(position, swiped);
    }

    /**
     * The row's front view is located by frontViewId and handed to the listener with its position.
     */
    public final void setupItem(View convertView, int position) {
    	View v = convertView.findViewById(frontViewId);
        swipeTouchListener.setupItem(v, position);
    }

    public final void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    private ListAdapter observedAdapter;
    private SwipeListViewDataObserver dataObserver;
}
