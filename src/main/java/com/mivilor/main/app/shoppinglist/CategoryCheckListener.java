/*
 * Spreads a category checkbox change to the whole category. It sets the category's flag, the
 * category checkbox at its position in categoryChecks, and each item's checkbox and flag. In edit
 * mode it only repaints the row layout and saves the categories as JSON under shoppinglist.list;
 * otherwise it rebuilds the list.
 */
package com.mivilor.main.app.shoppinglist;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.List;

final class CategoryCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    CategoryCheckListener(ShoppingListActivity activity, ShoppingCategory category, int i, LinearLayout layout) {
        this.activity = activity;
        this.category = category;
        position = i;
        this.layout = layout;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        category.setChecked(isChecked);
        ((CheckBox)activity.categoryChecks.get(position)).setChecked(isChecked);
        List list = category.getShoppingListItems();
        if (list != null && list.size() != 0) {
            int i = list.size();
            // itemChecks.get(position) must hold one checkbox per item, in the same order as the
            // category's items, so that index j matches on both sides.
            for (int j = 0; j < i; j++) {
                ((CheckBox)((List)activity.itemChecks.get(position)).get(j)).setChecked(isChecked);
                ((ShoppingListItem)list.get(j)).setChecked(isChecked);
            }
        }
        if (activity.editMode) {
            layout.invalidate();
            DataStorage.put("shoppinglist.list", DataHelper.gson.toJson(activity.categories));
        } else {
            // Nothing is saved here outside edit mode; the list is rebuilt from the updated flags.
            activity.refreshList();
        }
    }

    final ShoppingListActivity activity;
    final ShoppingCategory category;
    final int position;
    final LinearLayout layout;
}
