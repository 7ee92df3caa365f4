/*
 * List view that turns a tap on its pinned header into a callback. dispatchTouchEvent tests
 * ACTION_DOWN against the header area and consumes the event if it falls inside. On ACTION_UP it
 * calls the FootmarkCallback's execute if both the press and the release were on the header.
 * setAdapter casts the adapter to FootmarkPinnedHeaderAdapter, and onScroll reads the header
 * position from it. setOnItemClickListener registers one FootmarkCallback both for row clicks and
 * for header taps.
 */
package com.mivilor.main.app.search.footmark.listener;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.mivilor.main.app.search.footmark.view.FootmarkPinnedHeaderAdapter;
import com.mivilor.main.app.search.footmark.view.PinnedHeaderListView;

public class PinnedHeaderExtListView extends PinnedHeaderListView {

	private FootmarkPinnedHeaderAdapter footmarkAdapter;
	/**
	 * Gates both the header hit test and the header-position refresh in onScroll.
	 */
	private boolean headerEnabled = true;
	/**
	 * Records whether the last ACTION_DOWN hit the header; ACTION_CANCEL clears it.
	 */
	private boolean touchDown;
	private FootmarkCallback listener;
	private int headerPosition = 0;

	public PinnedHeaderExtListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedHeaderExtListView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 判断按键位置是否在Header控件上
	 * 
	 * @param ev
	 * @return
	 */
	private boolean isTouchOnHeader(final MotionEvent ev) {
		boolean b = false;
		if (getAdapter() != null && getHeaderView() != null && this.headerEnabled) {
			// 判断当前Header控件是否包含按键位置
			final Rect rect = new Rect();
			getHeaderView().getHitRect(rect);
			// The hit area runs from the top of the list to the header height plus the current
			// header offset. For example, a height of 80 with an offset of -30 gives a hit area
			// from 0 to 50.
			rect.top = 0;
			rect.bottom = (int) (getHeaderView().getHeight() + getHeaderOffset());
			if (rect.contains((int) ev.getX(), (int) ev.getY())) {
				b = true;
				Log.d("PinnedHeaderExtListView", "dispatchTouchEvent() CurrentHeader contains:" + b);
			}
		}
		return b;
	}

	/**
	 * 增加点击和点击放开后处理方法
	 */
	@Override
	public boolean dispatchTouchEvent(final MotionEvent event) {
		boolean handled =false;
		switch (event.getAction()) {
		/**
		 * 按下判断位置，确定是否准备处理
		 */
		case MotionEvent.ACTION_DOWN:
			this.touchDown = isTouchOnHeader(event);
			// Consuming the press keeps it from reaching super, so the list neither scrolls nor
			// highlights a row for a press that starts on the header.
			if (isTouchOnHeader(event)) {
				handled = true;
			}
			break;

		case MotionEvent.ACTION_UP:
			// A press that starts on the header but ends elsewhere, or the reverse, does not fire
			// the callback.
			if (this.touchDown && isTouchOnHeader(event) && this.listener != null) {
				this.listener.execute();
				FootmarkCallback.noop();
			}
			break;

		/**
		 * ACTION_UP之前发生了其他事件，则不处理
		 */
		case MotionEvent.ACTION_CANCEL:
		  touchDown = false;		   
			break;
		}
		// Only a header ACTION_DOWN is consumed here; ACTION_UP, MOVE, CANCEL and presses
		// elsewhere all still go to super.
		if (handled) {
			postInvalidate();
		} else {
			return super.dispatchTouchEvent(event);
		}
		return handled;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		// The header position is refreshed only when the adapter reports headers and the first
		// visible row is past the list's own header views.
		if ((footmarkAdapter != null && footmarkAdapter.getHeaderCount() != 0) && headerEnabled
				&& firstVisibleItem >= getHeaderViewsCount()) {
			headerPosition = footmarkAdapter.getHeaderPosition();
			invalidate();
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// An adapter that does not implement FootmarkPinnedHeaderAdapter throws ClassCastException
		// here, before super sees it.
		footmarkAdapter = (FootmarkPinnedHeaderAdapter) adapter;
		super.setAdapter(adapter);
	}

	public void setOnItemClickListener(FootmarkCallback listener) {
		// Row clicks still reach the list through super; the field serves the header click in
		// dispatchTouchEvent.
		super.setOnItemClickListener(listener);
		this.listener = listener;
	}

}
