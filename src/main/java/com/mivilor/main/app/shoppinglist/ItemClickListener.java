package com.mivilor.main.app.shoppinglist;

import android.view.View;

final class ItemClickListener implements android.view.View.OnClickListener {
    ItemClickListener(ShoppingListActivity shoppinglistactivity, ShoppingListItem shoppinglistitem) {
        activity = shoppinglistactivity;
        item = shoppinglistitem;
    }

    /**
     * Delegates to the activity's static handler with the item bound when the row was built.
     */
    public final void onClick(View view) {
        ShoppingListActivity.handleItemClick(activity, item);
    }

    final ShoppingListActivity activity;
    final ShoppingListItem item;
}
