/*
 * On any touch, hides the soft keyboard for the touched view's window and returns false, so the
 * touch still reaches the view's own handling. A null view is skipped.
 */
package com.mivilor.main.shoppinglist;

import android.view.MotionEvent;
import android.view.View;

final class KeyboardDismissTouchListener implements View.OnTouchListener {
	final ShoppingListActivity activity;
	
	KeyboardDismissTouchListener(ShoppingListActivity activity) { 
		this.activity = activity;
	} 
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (view != null)
			activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		return false;
	}
}
