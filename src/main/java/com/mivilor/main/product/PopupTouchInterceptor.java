package com.mivilor.main.product;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A touch outside the promotion drop-down closes it; touches inside go on to the list.
 */
final class PopupTouchInterceptor implements View.OnTouchListener {

	final ProductPromotionLayout layout;
	private final PopupWindow popupWindow;

	PopupTouchInterceptor(ProductPromotionLayout layout, PopupWindow popupWindow) {
		this.layout = layout;
		this.popupWindow = popupWindow;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popupWindow.dismiss();
			return true;
		}
		return false;
	}
}
