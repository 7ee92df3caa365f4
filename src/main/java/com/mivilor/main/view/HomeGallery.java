/*
 * A Gallery whose touches go only through a GestureDetector that uses the gallery itself as
 * listener. Drags never move items, a single tap clicks the selected item, and a fling is reported
 * to a Handler instead of scrolling.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Gallery;

public class HomeGallery extends Gallery {

	private Handler handler = null;
	private int handleId = 0;
	private GestureDetector mGestureDetector = null;

	public HomeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context, this);
		mGestureDetector.setIsLongpressEnabled(true);

	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Drags do nothing here.
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		performItemClick(getSelectedView(), getSelectedItemPosition(),
				getSelectedItemId());
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Sends message handleId to the handler set by setHandler, with arg1 1 for a fling with
		// positive X velocity and 0 otherwise; with no handler, the fling is simply consumed.
		if (handler != null) {
			if (velocityX > 0) {
				Message m = handler.obtainMessage(handleId);
				m.arg1 = 1;
				m.sendToTarget();
			} else {
				handler.sendEmptyMessage(handleId);
			}
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Gallery's own touch handling is bypassed, and every event is reported as consumed.
		mGestureDetector.onTouchEvent(event);
		return true;
	}

	public void setHandler(Handler handler, int handleId) {
		this.handler = handler;
		this.handleId = handleId;
	}
}
