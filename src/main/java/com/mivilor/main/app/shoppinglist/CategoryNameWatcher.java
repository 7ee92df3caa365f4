/*
 * Keeps a category's name in step with its edit field. Text longer than 20 units by textLength
 * shows the warning layout and leaves the stored name unchanged. Otherwise the name is written,
 * the warning is hidden and all categories are saved as JSON under shoppinglist.list.
 */
package com.mivilor.main.app.shoppinglist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;

final class CategoryNameWatcher implements TextWatcher {
    CategoryNameWatcher(ShoppingListActivity activity, LinearLayout layout, ShoppingCategory category) {
        this.activity = activity;
        this.layout = layout;
        this.category = category;
    }

    public final void afterTextChanged(Editable editable) {
        String s = editable.toString();
        // For example, a 21-unit text only shows the warning, so the model keeps the last name
        // that fit.
        if (ShoppingListActivity.textLength(s) > 20) {
            layout.setVisibility(View.VISIBLE);
        } else {
            Logger.log(s);
            category.setCategoryName(s);
            layout.setVisibility(View.GONE);
            DataStorage.put("shoppinglist.list", DataHelper.gson.toJson(activity.categories));
        }
    }

    /**
     * Only the finished text is checked, so the other two callbacks do nothing.
     */
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    final ShoppingListActivity activity;
    final LinearLayout layout;
    final ShoppingCategory category;
}
