package com.mivilor.main.product;

import android.view.MotionEvent;
import android.view.View;

import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnHeaderVo;

/**
 * A tap (not a scroll) on the photo strip of a return application opens its progress, as a tap
 * on the row does; scrolling the strip goes on as usual.
 */
final class ReturnProgressTouchListener implements View.OnTouchListener {

	final ProductReturnProgressList activity;
	private final MyyhdReturnHeaderVo header;
	private float downX;

	ReturnProgressTouchListener(ProductReturnProgressList activity, MyyhdReturnHeaderVo header) {
		this.activity = activity;
		this.header = header;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < 10) {
			new ReturnProgressClickListener(activity, header).onClick(v);
		}
		return false;
	}
}
