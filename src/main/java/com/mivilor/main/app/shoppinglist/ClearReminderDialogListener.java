/*
 * Dialog button that drops the pending reminder: reminderTime goes back to 0, which
 * AddItemDialogListener reads as none, and the shown reminder text is cleared.
 */
package com.mivilor.main.app.shoppinglist;

import android.content.DialogInterface;

final class ClearReminderDialogListener implements android.content.DialogInterface.OnClickListener {
    ClearReminderDialogListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.reminderTime = 0L;
        activity.reminderText.setText("");
    }

    final ShoppingListActivity activity;
}
