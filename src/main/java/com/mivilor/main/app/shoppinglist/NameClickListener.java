package com.mivilor.main.app.shoppinglist;

import android.view.View;

final class NameClickListener implements android.view.View.OnClickListener {
    NameClickListener(ShoppingListActivity activity, String s) {
        this.activity = activity;
        name = s;
    }

    /**
     * Searches the product by the name captured at bind time, not by its position.
     */
    public final void onClick(View view) {
        activity.startSearch(name);
    }

    final ShoppingListActivity activity;
    final String name;
}
