/*
 * Handles the add button. In search mode it turns the query text into a new category. Outside
 * search mode it starts the edit action mode. The new category is refused with a toast when
 * getTextWidth of the query exceeds 20 or hasCategoryNamed reports a match. An empty query does
 * nothing.
 */
package com.mivilor.main.shoppinglist;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivilor.util.DebugLog;

import java.util.ArrayList;

final class AddButtonClickListener implements View.OnClickListener {
	final ShoppingListActivity activity;
	
	AddButtonClickListener(ShoppingListActivity activity) { 
		this.activity = activity;
	} 
	
	@Override
	public final void onClick(View view) {
		if (activity.searchMode) {
			String name = activity.searchView.getQuery().toString();
			if (ShoppingListActivity.getTextWidth(name) > 20) {
				Toast.makeText(activity, "至多输入20个中文字，请去掉多出的文字", Toast.LENGTH_SHORT).show();
				return;
			}
			DebugLog.error(name);
			if (!TextUtils.isEmpty(name)) {
				if (activity.hasCategoryNamed(name)) {
					Toast.makeText(activity, "已经有该分类", Toast.LENGTH_SHORT).show();
					return;
				}
				if (activity.categories == null)
					activity.categories = new ArrayList();
				ShoppingCategory category = new ShoppingCategory();
				category.setCategoryName(name);
				// Inserting at Math.min(1, size) keeps the current first category in front. With
				// an empty list the index is 0; with three categories it is 1, so the new category
				// becomes the second.
				activity.categories.add(Math.min(1, activity.categories.size()), category);
				activity.refreshCategoryList();
				activity.inputMethodManager.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);
			}
		} else {
			activity.actionMode = activity.startActionMode(new ShoppingActionModeCallback(activity));
			return;
		}
	}
}
