/*
 * Pins a header view over the top of a list and moves it according to a per-position state that
 * the adapter reports through PinnedHeaderCallback. onMeasure sizes the header, onLayout places it
 * at the top and then calls configureHeaderView for the first visible position, and dispatchDraw
 * paints it after the rows. configureHeaderView hides the header, pins it at y 0, or shifts it up
 * by the overlap with the first child, and lets the adapter fill it each time it is shown. A tap
 * whose ACTION_DOWN and ACTION_UP both fall on the header is consumed and passed to the
 * ItemTouchCallback.
 */
package com.mivilor.main.groupon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class CmsPinnedHeaderListView extends ListView {

	private static final int MAX_ALPHA = 255;
	private View mHeaderView;
	/**
	 * Set only by configureHeaderView. It gates both drawing and the header hit test, so the
	 * header stays invisible and untouchable until a layout pass has run with a header present.
	 */
	private boolean mHeaderViewVisible;
	/**
	 * Width and height from the last onMeasure. They are the bounds for every header layout call.
	 */
	private int mHeaderViewWidth;
	private int mHeaderViewHeight;
    private PinnedHeaderCallback mAdapter;
    /**
     * Records whether the current gesture's ACTION_DOWN landed on the header. ACTION_UP and
     * ACTION_CANCEL clear it.
     */
    private boolean mDownEvent;
    
    
    public void setOnPinnedHeaderClickListener(ItemTouchCallback pinnedHeaderClick){
    	this.pinnedHeaderClick = pinnedHeaderClick;
    }
    /**
     * May stay null. A down on the header is then still consumed, but the tap goes nowhere.
     */
    private ItemTouchCallback pinnedHeaderClick = null;

	public CmsPinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CmsPinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CmsPinnedHeaderListView(Context context) {
		super(context);
	}
	
	/**
	 * Returns true when the touch lies inside the header's horizontal span and between the list
	 * top and the header's bottom edge. Always false until both the adapter and the header are
	 * set, and while the header is hidden.
	 */
	private boolean handleHeader(MotionEvent ev){
		boolean isDown = false;
		if(mAdapter == null ||mHeaderView == null || !mHeaderViewVisible){
			return false;
			}
		Rect rect = new Rect();
		mHeaderView.getHitRect(rect);
		//为了方便判断,top到headerview的最顶点,bottom到headerview的底部
		rect.top = 0;
		// Example: a header 60 px tall that is pushed up to top -20 gives bottom 40, so only the
		// 40 px still on screen count as a hit.
		rect.bottom = mHeaderView.getHeight() + mHeaderView.getTop();
		
		if(rect.contains((int)ev.getX(), (int)ev.getY())){
			isDown = true;
		}
		return isDown;
	}
	
	/**
	 * Adapter should implement the {@link PinnedHeaderCallback} interface.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// The adapter must implement PinnedHeaderCallback, or this cast throws ClassCastException.
		mAdapter = (PinnedHeaderCallback) adapter;
	}
	
	/**
	 * Set header view to pin at the top of the list.
	 */
	public void setPinnedHeaderView(View view) {
		mHeaderView = view;
		if (mHeaderView != null) {
			// Fading edges are turned off whenever a header is set. Setting null later does not
			// restore their length.
			setFadingEdgeLength(0);
		}
		// Triggers onMeasure and onLayout, which size and place the new header.
		requestLayout();
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mHeaderViewVisible) {
			// Drawn after super.dispatchDraw so the header paints over the first rows.
			drawChild(canvas, mHeaderView, getDrawingTime());
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean consumed = true;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A down on the header is kept from the ListView, so the list never starts a press or
			// scroll for it.
			mDownEvent = handleHeader(ev);
			consumed = mDownEvent;
			break;
		case MotionEvent.ACTION_UP:
			// Fires only when both the down and the up hit the header region. Pressing on the
			// header and releasing on a row does nothing.
			if(mDownEvent&&handleHeader(ev)){
				if(pinnedHeaderClick != null)
					pinnedHeaderClick.onTouchItem(mHeaderView, ev);
			}
			mDownEvent = false;
			// ACTION_UP always reaches the list, even after a header tap.
			consumed = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			mDownEvent = false;
			consumed = false;
			break;
		default:
			consumed = false;
			break;
		}
		
		if (consumed) {
			postInvalidate();
		}else{
			consumed = super.dispatchTouchEvent(ev);
		}
		return consumed;
	}


	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (mHeaderView != null) {
			// Resets the header to the top at its measured size. configureHeaderView may then
			// shift it.
			mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
			configureHeaderView(getFirstVisiblePosition());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mHeaderView != null) {
			measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
		}
	}

	/**
	 * 根据adapter给出的当前位置的状态，更新pinnedHeaderview的显示和位置。
	 * @param position
	 */
	public void configureHeaderView(int position) {
		if (mHeaderView == null) {
			return;
		}

		/* 状态: 0 隐藏, 1 显示在顶部, 2 被下一个条目往上推 */
		
		int state = mAdapter.getPinnedHeaderState(position);
		switch (state) {
		case 0: {
			mHeaderViewVisible = false;
			break;
		}

		case 1: {
			mAdapter.configurePinnedHeader(mHeaderView, position);
			// Re-lays out only if a previous push left the header off y 0.
			if (mHeaderView.getTop() != 0) {
				mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
			}
			mHeaderViewVisible = true;
			break;
		}

		case 2: {
			View firstView = getChildAt(0);
			if(firstView ==null)
			{
				Log.i("xx","firstView null");
				// With no child rows, mHeaderViewVisible keeps its previous value.
				break;
			}
			int bottom = firstView.getBottom();
			int itemHeight = firstView.getHeight();
			int headerHeight = mHeaderView.getHeight();
			int y;
			// Example: the first row's bottom is 30 and the header is 50 tall, so y = -20. The
			// header's bottom edge then meets the row's bottom as it scrolls away. When the bottom
			// is 50 or more, y stays 0.
			if (bottom < headerHeight) {
				y = (bottom - headerHeight);
			} else {
				y = 0;
			}

			mAdapter.configurePinnedHeader(mHeaderView, position);
			if (mHeaderView.getTop() != y) {
				mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
			}
			mHeaderViewVisible = true;
			break;
		}
		}
	}
}
