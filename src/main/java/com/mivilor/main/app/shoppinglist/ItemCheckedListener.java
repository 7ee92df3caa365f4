/*
 * Reacts to one shopping item's check box. It records the new state on the item, moves a checked
 * item to the end of its list and restyles the item's text, then updates the owning activity. In
 * edit mode it redraws the row, saves all categories and refreshes the count and select-all
 * labels; otherwise it rebuilds the list.
 */
package com.mivilor.main.app.shoppinglist;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivilor.main.core.data.GsonHolder;
import com.mivilor.main.core.data.PreferenceStore;

import java.util.List;

/**
 * 列表选择回调
 * 
 */
final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ShoppingListActivity activity;
	final ShoppingListItem item;
	final List list;
	final EditText text;
	final LinearLayout layout;
	
	ItemCheckedListener(ShoppingListActivity activity, ShoppingListItem item,
			List list, EditText text, LinearLayout layout) {
		this.activity = activity;
		this.item = item;
		this.list = list;
		this.text = text;
		this.layout = layout;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.checkedCount = activity.countCheckedItems();
		item.setChecked(isChecked);
		if (isChecked) {
			// Checking moves the item to the tail: it is removed, then appended at list.size(), so
			// checking a in [a, b, c] gives [b, c, a]; unchecking leaves its position alone.
			ShoppingListItem item_final = item;
			list.remove(item);
			list.add(list.size(), item_final);
		}
		TextPaint tp = text.getPaint();
		if (isChecked) {
			// setFlags replaces every paint flag, so strike-through alone is set and anti-aliasing
			// must be restored by the next line.
			tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tp.setAntiAlias(true);
			text.setTextColor(activity.getResources().getColor(AppResources.Color2.gray_999999));			
		} else {
			// Resetting the flags to anti-alias only also clears the strike-through set when
			// checked.
			tp.setFlags(Paint.ANTI_ALIAS_FLAG);
			text.setTextColor(activity.getResources().getColor(AppResources.Color2.gray_666666));
		}
		if (activity.editMode) {
			layout.invalidate();
			// Persists the whole category tree as JSON under shoppinglist.list on every toggle in
			// edit mode.
			PreferenceStore.put("shoppinglist.list", GsonHolder.gson.toJson(activity.categories));
			activity.pendingText = "已选" + activity.checkedCount + "项";
			activity.checkedCountText.setText(activity.pendingText);
			// The popup label offers the opposite action: cancel select-all when allItemsChecked
			// is set, select-all otherwise.
			if (activity.allItemsChecked) {
				activity.popupText.setText("取消全选");
			} else {
				activity.popupText.setText("\u3000全选\u3000");
			}
		} else {
			activity.refreshList();
			activity.pendingText = "已选" + activity.checkedCount + "项";
			// checkedCountText is assigned in onCreateActionMode, hence this null check.
			if (activity.checkedCountText != null) {
				activity.checkedCountText.setText(activity.pendingText);
			}
		} 
	}

}
