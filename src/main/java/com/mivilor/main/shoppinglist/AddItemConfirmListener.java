/*
 * Adds the product name as a new unchecked item at the top of the category picked in a dialog. The
 * dialog's index is used directly as the position in activity.categories. Any reminder staged on
 * the activity is copied onto the item and then cleared. A name already present in that category
 * is refused with a toast and the dialog is dismissed.
 */
package com.mivilor.main.shoppinglist;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.List;

final class AddItemConfirmListener implements DialogInterface.OnClickListener {
	final String productName;
	final boolean extra;
	final long reminderTime;
	final ShoppingListActivity activity;

	AddItemConfirmListener(ShoppingListActivity activity, String s) {
		productName = s;
		this.activity = activity;
		extra = false;
		reminderTime = 0L;
	}

	@Override
	public final void onClick(DialogInterface dialog, int index) {
		ShoppingListItem item = new ShoppingListItem();
		item.setProductName(productName);
		item.setChecked(false);
		item.setCreateTime(System.currentTimeMillis());
		// The staged reminder is consumed here, before the duplicate check, so it is cleared even
		// when the product is then refused.
		if (activity.pendingReminderTime != 0L) {
			item.setReminderTime(activity.pendingReminderTime);
			activity.pendingReminderTime = 0L;
		}
		List items = ((ShoppingCategory)activity.categories.get(index)).getShoppingListItems();
		if (items != null && items.size() > 0) {
			int l = items.size();
			for (int i1 = 0; i1 < l; i1++)
				if (productName.equals(((ShoppingListItem)items.get(i1)).getProductName())) {
					Toast.makeText(activity, "商品已存在", Toast.LENGTH_SHORT).show();
					dialog.dismiss();
					return;
				}

		}
		items.add(0, item);
		activity.reminderText.setText("");
		activity.searchEditText.setText("");
		if (extra)
			if (activity.addCalendarReminder(reminderTime))
				Toast.makeText(activity, "添加提醒成功", Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(activity, "添加提醒失败", Toast.LENGTH_SHORT).show();
		activity.refreshCategoryList();
		dialog.dismiss();
	}
}
