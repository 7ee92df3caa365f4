/*
 * Handles an item checkbox change. It records the checked flag, moves a newly checked item to the
 * end of its list, and styles the name field. A checked item gets strike-through with gray_999999;
 * an unchecked one gets plain text with gray_666666. In edit mode it redraws, saves all categories
 * as JSON under "splist", and updates the popup title and select-all label. Otherwise it calls
 * refreshCategoryList and updates the title only if the popup view exists.
 */
package com.mivilor.main.shoppinglist;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.mivilor.main.R;
import com.mivilor.util.VersionPreferences;

import java.util.List;

final class ShoppingItemCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ShoppingListItem item;
	final List items;
	final EditText name;
	final LinearLayout nameWarn;
	final ShoppingListActivity activity;

	ShoppingItemCheckListener(ShoppingListActivity activity, ShoppingListItem item, List list, EditText name, LinearLayout nameWarn) {
		this.activity = activity;
		this.item = item;
		items = list;
		this.name = name;
		this.nameWarn = nameWarn;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.checkedCount = activity.countCheckedItems();
		this.item.setChecked(isChecked);
		if (isChecked) {
			// move the checked item to the end of its list
			ShoppingListItem item = this.item;
			// Removing by object and then adding at size() appends the item, so checking a in [a,
			// b, c] gives [b, c, a].
			items.remove(this.item);
			items.add(items.size(), item);
		}
		TextPaint paint = name.getPaint();
		if (isChecked) {
			// setFlags replaces every paint flag, so antialiasing is switched back on just after.
			// The unchecked branch sets ANTI_ALIAS_FLAG alone, which drops the strike-through.
			paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			paint.setAntiAlias(true);
			name.setTextColor(activity.getResources().getColor(R.color.gray_999999));
		} else {
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			name.setTextColor(activity.getResources().getColor(R.color.gray_666666));
		}
		if (activity.editMode) {
			nameWarn.invalidate();
			VersionPreferences.getInstance().putValue("splist", new Gson().toJson(activity.categories));
			activity.keyword = (new StringBuilder("已选")).append(activity.checkedCount).append("项").toString();
			activity.popupTitleView.setText(activity.keyword);
			if (activity.allChecked)
				activity.popupSelectText.setText("取消全选");
			else
				activity.popupSelectText.setText("　全选　");
		} else {
			activity.refreshCategoryList();
			activity.keyword = (new StringBuilder("已选")).append(activity.checkedCount).append("项").toString();
			if (activity.popupTitleView != null)
				activity.popupTitleView.setText(activity.keyword);
		}
	}
}
