/*
 * Hides the soft keyboard for the touched view's window on every touch and returns false, so the
 * event is not consumed. A null view is skipped.
 */
package com.mivilor.main.shoppinglist;

import android.view.MotionEvent;
import android.view.View;

final class KeyboardHideTouchListener implements View.OnTouchListener {
	final ShoppingListActivity activity;
	
	KeyboardHideTouchListener(ShoppingListActivity activity) { 
		this.activity = activity;
	} 
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (view != null)
			activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		return false;
	}
}
