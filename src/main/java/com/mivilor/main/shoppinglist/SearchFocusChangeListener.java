/*
 * Shows the reminder button only while the watched view has focus, and sets it to GONE, taking no
 * layout space, once focus leaves.
 */
package com.mivilor.main.shoppinglist;

import android.view.View;

final class SearchFocusChangeListener implements View.OnFocusChangeListener {
	final ShoppingListActivity activity;
	
	SearchFocusChangeListener(ShoppingListActivity activity) { 
		this.activity = activity;
	} 
	
	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus)
			activity.reminderButton.setVisibility(View.VISIBLE);
		else
			activity.reminderButton.setVisibility(View.GONE);
	}
}
