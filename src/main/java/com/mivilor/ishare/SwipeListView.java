/*
 * ListView whose rows each have a front and a back view that can be swiped apart, with gesture and
 * animation work delegated to a SwipeTouchListener built during construction, which also acts as
 * touch and scroll listener. XML attributes or defaults configure that helper, and the front and
 * back view ids come from attributes, the constructor, or fallback resource names.
 * onInterceptTouchEvent decides whether a drag becomes a horizontal swipe for the helper or a
 * vertical scroll for the list. The helper reports back through the notify methods, of which only
 * item choice, offset and item open reach the SwipeCallback.
 */
package com.mivilor.ishare;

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

import com.mivilor.main.StyleableAttrs;

public class SwipeListView extends ListView {

	/**
	 * Package-visible so SwipeDataObserver can reset its items on data changes.
	 */
	SwipeTouchListener touchHelper;
	/**
	 * Zero means unset; initAttributes then looks up fallback ids by name.
	 */
	int frontViewId = 0;
	int backViewId = 0;
	private final int IDLE = 0;
	private final int SWIPING = 1;
	private final int STOP_SWIPING = 2;
	/**
	 * IDLE until a move passes touch slop; SWIPING after horizontal slop is passed, STOP_SWIPING
	 * after vertical slop is passed.
	 */
	private int swipeState = IDLE;
	private int touchSlop;
	/**
	 * Reference point from ACTION_DOWN, moved to the current point whenever a slop threshold is
	 * crossed.
	 */
	private float downX;
	private float downY;
	
    /**
     * Ids given here are kept unless either is zero, since with null attributes initAttributes
     * skips attribute reading.
     */
    public SwipeListView(Context context, int backViewId, int frontViewId) {
        super(context);
        this.frontViewId = frontViewId;
        this.backViewId = backViewId;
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
     * Reads swipe settings into locals, then copies them into a new SwipeTouchListener. With null
     * attributes the defaults stand: swipe mode 1, no offsets, actions 0, open on long press and
     * close all items on list move both on, and no drawables.
     */
    private void initAttributes(AttributeSet attrs) {
        long animationTime = 0;
        float leftOffset = 0;
        float rightOffset = 0;
        int swipeMode = 1;
        boolean swipeOpenOnLongPress = true;
        boolean swipeClosesAllItemsWhenListMoves = true;
        int swipeDrawableChecked = 0;
        int swipeDrawableUnchecked = 0;
        int swipeActionLeft = 0;
        int swipeActionRight = 0;

        // Values are read by index into StyleableAttrs.SwipeListView, so the indexes must match
        // that array's order.
        if (attrs != null) {
            TypedArray styled = getContext().obtainStyledAttributes(attrs, StyleableAttrs.SwipeListView);
            swipeMode = styled.getInt(7, 1);
            swipeActionLeft = styled.getInt(8, 0);
            swipeActionRight = styled.getInt(9, 0);
            leftOffset = styled.getDimension(2, 0);
            rightOffset = styled.getDimension(3, 0);
            swipeOpenOnLongPress = styled.getBoolean(0, true);
            animationTime = styled.getInteger(1, 0);
            swipeClosesAllItemsWhenListMoves = styled.getBoolean(4, true);
            swipeDrawableChecked = styled.getResourceId(10, 0);
            swipeDrawableUnchecked = styled.getResourceId(11, 0);
            // In the XML path the ids always come from attributes, replacing any set earlier.
            frontViewId = styled.getResourceId(5, 0);
    		backViewId = styled.getResourceId(6, 0);
            // Recycled once read; the TypedArray must not be used afterwards.
            styled.recycle();
        }
                     

        // If either id is missing, both are looked up as swipelist_frontview and
        // swipelist_backview in the app package, and construction fails with a RuntimeException if
        // either is still missing.
        if(frontViewId == 0 || backViewId == 0){
        	frontViewId = getContext().getResources().getIdentifier("swipelist_frontview", "id", getContext().getPackageName());
            backViewId = getContext().getResources().getIdentifier("swipelist_backview", "id", getContext().getPackageName());
            if(frontViewId == 0 || backViewId == 0){
                throw new RuntimeException(
                        String.format("You forgot the attributes %s or %s. You can add this " +
                                "attributes or use '%s' and '%s' identifiers", "swipeFrontView",
                                "swipeBackView", "swipelist_frontview", "swipelist_backview"));
            }
        }
        // Paging touch slop, scaled for the display, is the pixel distance a finger must move
        // before the intercept code calls it a swipe or a scroll.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
        touchHelper = new SwipeTouchListener(this, frontViewId, backViewId);

        // Zero or negative keeps the helper's own animation time.
        if (animationTime > 0) touchHelper.setAnimationTime(animationTime);
        touchHelper.setRightOffset(rightOffset);
        touchHelper.setLeftOffset(leftOffset);
        touchHelper.setSwipeActionLeft(swipeActionLeft);
        touchHelper.setSwipeActionRight(swipeActionRight);
        touchHelper.setSwipeMode(swipeMode);
        touchHelper.setSwipeClosesAllItemsWhenListMoves(swipeClosesAllItemsWhenListMoves);
        touchHelper.setSwipeOpenOnLongPress(swipeOpenOnLongPress);
        touchHelper.setSwipeDrawableChecked(swipeDrawableChecked);
        touchHelper.setSwipeDrawableUnchecked(swipeDrawableUnchecked);
        // The helper is both touch listener and source of the scroll listener, so it sees the
        // list's touch and scroll events.
        setOnTouchListener(touchHelper);
        setOnScrollListener(touchHelper.makeScrollListener());
    }

    protected final void notifyStartOpen() {
        if (listener != null) {
        	// no callback for this event
        }
    }
   
    protected final void notifyStartClose() {
        if (listener != null) {
        	// no callback for this event
        }
    }
  
	/**
	 * Animates the row at this position closed; PostClickRunnable and both slide runnables call
	 * it.
	 */
	public final void closeItem(int position) {
		touchHelper.closeAnimate(position);
	}
    
    protected final void notifyItemClosed(int position) {
        if (listener != null && position != -1) {
            // no callback for this event
        }
    }

    /**
     * The argument order is swapped when passed on: the helper takes the flag first.
     */
    public final void setItemSelected(int position, Boolean isChecked){
    	touchHelper.setItemSelected(isChecked, position);    	
    }
    
    protected final void notifyChoiceEnded() {
        if (listener != null) {
        	// no callback for this event
        }
    }
    
    public final void setItemChoice(int position, Boolean isChecked){
    	touchHelper.setItemChoice(isChecked, position);    	
    }
    
    protected final void notifyItemStarted(int position) {
        if (listener != null && position != -1) {
        	// no callback for this event
        }
    }
    
    protected final void notifyItemDismissed(int position) {
        if (listener != null && position != -1) {
        	// no callback for this event
        }
    }
    
    protected final void notifyDismissStarted() {
        if (listener != null) {
        	// no callback for this event
        }
    }
  
    protected final void notifyChoiceStarted() {
        if (listener != null) {
        	// no callback for this event
        }
    }
    
    protected final void notifyItemEnded(int position) {
        if (listener != null && position != -1) {
        	// no callback for this event
        }
    }
    
    protected final void notifyDismissEnded() {
        if (listener != null) {
        	// no callback for this event
        }
    }
    
    /**
     * Position -1 is treated as no row and never forwarded; each position-taking notify method
     * applies this check.
     */
    protected final void notifyItemChoice(int position, boolean selected) {
        if (listener != null && position != -1) {
        	listener.onItemChoice(position, selected);
        }
    }
    
    protected final void notifyItemShown(int position) {
        if (listener != null && position != -1) {
        	// no callback for this event
        }
    }
    
    protected final void notifyOffset(int position, float offset) {
        if (listener != null && position != -1) {
        	listener.onOffset(position, offset);
            
        }
    }

    // the callback does not choose a swipe action, so the default is always used
    protected final int getSwipeAction(int position){
        if (listener != null && position != -1) {
            // no callback for this event
        }
        return -1;
    }
    
    protected final void notifyItemOpen(int position, boolean toRight) {
        if (listener != null && position != -1) {
        	listener.onItemOpen(position, toRight);
        }
    }
    
    
    /**
     * Finds the row's front view by frontViewId and binds it in the helper under the given id.
     */
    public final void bindItem(View parent, int id) {
		touchHelper.bindFrontView(parent.findViewById(frontViewId), id);
	}
    
    /**
     * Returns the intercept state to IDLE outside a touch sequence.
     */
    public final void resetSwipeState(){
    	swipeState = IDLE;
    }
    
    /**
     * One listener is held; a new one replaces the old, and null stops the three forwarded events.
     */
    public final void setSwipeListener(SwipeCallback listener) {
		this.listener = listener;
	}
    
    @Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
    	int action = MotionEventCompat.getActionMasked(ev);
        final float x = ev.getX();
        final float y = ev.getY();
        
        // With the list disabled or swiping off in the helper, ListView's own interception runs
        // unchanged.
        if (!isEnabled() || !touchHelper.isSwipeEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        
        // Once a swipe has started, each later event goes to the helper, whose return value
        // decides interception.
        if(swipeState==SWIPING){        	
        	return touchHelper.onTouch(this, ev);
        }
        
        switch (action){
        case MotionEvent.ACTION_DOWN://0
        	// The helper is given the down event first; returning false leaves the gesture with
        	// the children for now.
        	touchHelper.onTouch(this, ev);
        	swipeState = IDLE;
        	downX = x;
        	downY = y;
        	return false;
        case MotionEvent.ACTION_MOVE://2           
        	// With touchSlop 16, a move of dx 20, dy 5 sets SWIPING and returns false; dx 5, dy 20
        	// sets STOP_SWIPING and returns true so the list scrolls. If both pass, the vertical
        	// check runs last and wins.
        	int xDiff = (int) Math.abs(x - downX);
            int yDiff = (int) Math.abs(y - downY);
            
            boolean verPass = yDiff > touchSlop;
            boolean horPass = xDiff > touchSlop;
            
            // Both reference points reset, so the next move is measured from here.
            if (horPass) {
            	swipeState = SWIPING;
            	downX = x;
            	downY = y;
            }
            
            if (verPass) {
            	swipeState = STOP_SWIPING;
            	downX = x;
                downY = y;
            }
            
            // A swipe is not intercepted here; later events reach the helper through the SWIPING
            // branch above.
            return (swipeState == STOP_SWIPING);
        case MotionEvent.ACTION_CANCEL://3
        	// Cancel clears the state and falls through to ListView's default interception.
        	swipeState = IDLE;
        	break;
        case MotionEvent.ACTION_UP://1
        	// The helper sees the up event; it is intercepted only if the gesture had become a
        	// vertical scroll.
        	touchHelper.onTouch(this, ev);
        	return swipeState == STOP_SWIPING;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
	public void setAdapter(ListAdapter adapter) {
		// Detaches the observer from the previous adapter so that adapter's changes no longer
		// reset this list's swipe state.
		if (observedAdapter != null && dataObserver != null) {
			observedAdapter.unregisterDataSetObserver(dataObserver);
		}
		super.setAdapter(adapter);
		// The helper's items are reset on every adapter swap, as SwipeDataObserver does on each
		// data change.
		touchHelper.resetItems();
		observedAdapter = adapter;
		// A fresh observer is created per adapter and kept with it, so the next call can
		// unregister it.
		dataObserver = new SwipeDataObserver(this);
		adapter.registerDataSetObserver(dataObserver);
	}	
    
    private SwipeCallback listener;

    private ListAdapter observedAdapter;
    private SwipeDataObserver dataObserver;
}
