package com.mivilor.main.app.shoppinglist;

import android.view.View;

final class ItemClickListener implements android.view.View.OnClickListener {
    ItemClickListener(ShoppingListActivity activity, ShoppingListItem item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * Opens the activity's reminder picker with the item bound when the row was built.
     */
    public final void onClick(View view) {
        activity.showReminderDialog(item);
    }

    final ShoppingListActivity activity;
    final ShoppingListItem item;
}
