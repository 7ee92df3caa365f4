/*
 * Click listener bound to one item; a click calls showReminderPicker on the activity with that
 * item.
 */
package com.mivilor.main.shoppinglist;

import android.view.View;

final class ItemRemoveClickListener implements View.OnClickListener {
	final ShoppingListItem item;
	final ShoppingListActivity activity;
	
	ItemRemoveClickListener(ShoppingListActivity activity, ShoppingListItem item) { 
		this.activity = activity; 
		this.item = item;
	} 
	
	@Override
	public final void onClick(View view) {
		activity.showReminderPicker(item);
	}
}
