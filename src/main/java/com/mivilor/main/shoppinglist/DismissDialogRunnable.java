/*
 * Runnable that dismisses checkedPopup on the activity when it runs.
 */
package com.mivilor.main.shoppinglist;

final class DismissDialogRunnable implements Runnable {
	final ShoppingListActivity activity;
	
	DismissDialogRunnable(ShoppingListActivity activity) { 
		this.activity = activity;
	} 
	
	@Override
	public final void run() {
		activity.checkedPopup.dismiss();
	}
}
