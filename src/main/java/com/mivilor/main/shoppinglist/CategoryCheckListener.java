/*
 * Applies a category checkbox change to the category, its entry in categoryCheckBoxes, and every
 * item checkbox and item under it. In edit mode it redraws the items layout and saves all
 * categories as JSON under "splist". Otherwise it calls refreshCategoryList instead.
 */
package com.mivilor.main.shoppinglist;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.mivilor.util.VersionPreferences;

import java.util.List;

final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ShoppingCategory category;
	final int index;
	final LinearLayout items1;
	final ShoppingListActivity activity;
	
	CategoryCheckListener(ShoppingListActivity activity, ShoppingCategory category, int i, LinearLayout items1) { 
		this.activity = activity;
		this.category = category;
		index = i;
		this.items1 = items1;
	} 
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		category.setChecked(isChecked);
		((CheckBox)activity.categoryCheckBoxes.get(index)).setChecked(isChecked);
		List shoppingItems = category.getShoppingListItems();
		if (shoppingItems != null && shoppingItems.size() != 0) {
			int l = shoppingItems.size();
			// k indexes both the category's items and itemCheckBoxes.get(index), so that box list
			// must have at least as many boxes as there are items, in the same order.
			for (int k = 0; k < l; k++) {
				((CheckBox)((List)activity.itemCheckBoxes.get(index)).get(k)).setChecked(isChecked);
				((ShoppingListItem)shoppingItems.get(k)).setChecked(isChecked);
			}
		}
		if (activity.editMode) {
			items1.invalidate();
			VersionPreferences.getInstance().putValue("splist", new Gson().toJson(activity.categories));
		} else {
			activity.refreshCategoryList();
		}
	}
}
