/*
 * Dialog button that clears the staged reminder. pendingReminderTime goes back to 0, which
 * AddItemConfirmListener treats as no reminder, and the reminder label is emptied.
 */
package com.mivilor.main.shoppinglist;

import android.content.DialogInterface;

final class ReminderClearClickListener implements DialogInterface.OnClickListener {
	final ShoppingListActivity activity;
	
	ReminderClearClickListener(ShoppingListActivity activity) { 
		this.activity = activity;
	} 
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.pendingReminderTime = 0L;
		activity.reminderText.setText("");
	}
}
