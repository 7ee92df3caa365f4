/*
 * Keeps an item's product name in step with its edit field. Text longer than 10 units by
 * textLength shows the warning layout and leaves the stored name as it was. Otherwise the name is
 * written, the warning is hidden and all categories are saved as JSON under shoppinglist.list.
 */
package com.mivilor.main.app.shoppinglist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;

final class ProductNameWatcher implements TextWatcher {
    ProductNameWatcher(ShoppingListActivity activity, LinearLayout layout, ShoppingListItem item) {
        this.activity = activity;
        this.layout = layout;
        this.item = item;
    }

    public final void afterTextChanged(Editable editable) {
        String s = editable.toString();
        // The limit here is 10, half of the 20 allowed for category names.
        if (ShoppingListActivity.textLength(s) > 10) {
            layout.setVisibility(View.VISIBLE);
        } else {
            Logger.log(s);
            item.setProductName(s);
            layout.setVisibility(View.GONE);
            DataStorage.put("shoppinglist.list", DataHelper.gson.toJson(activity.categories));
        }
    }

    /**
     * Only the finished text is checked, so these callbacks do nothing.
     */
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    final ShoppingListActivity activity;
    final LinearLayout layout;
    final ShoppingListItem item;
}
