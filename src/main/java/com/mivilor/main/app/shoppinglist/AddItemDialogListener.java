/*
 * Adds a product, named at construction, to the category picked in a dialog. The new item starts
 * unchecked and is stamped with the current time. It takes the activity's pending reminderTime
 * when that is nonzero. A name already in that category is rejected with a toast. On success the
 * item goes to the top of the list, the input and reminder text are cleared, a calendar reminder
 * is requested and the pending time is reset, and the list is redrawn.
 */
package com.mivilor.main.app.shoppinglist;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.List;

final class AddItemDialogListener implements android.content.DialogInterface.OnClickListener {
    AddItemDialogListener(ShoppingListActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    /**
     * The clicked index which picks the target category, so the dialog entries must follow the order
     * of categories.
     */
    public final void onClick(DialogInterface dialog, int which) {
        ShoppingListItem newItem = new ShoppingListItem();
        newItem.setProductName(name);
        newItem.setChecked(false);
        newItem.setCreateTime(System.currentTimeMillis());
        boolean hasReminder = false;
        // 0 means no reminder was picked, so the item keeps its default reminder time and no
        // calendar entry is made.
        if (activity.reminderTime != 0L) {
            newItem.setReminderTime(activity.reminderTime);
            hasReminder = true;
        }
        List list = ((ShoppingCategory)activity.categories.get(which)).getShoppingListItems();
        if (list != null && list.size() > 0) {
            int j = list.size();
            for (int k = 0; k < j; k++) {
                ShoppingListItem existing = (ShoppingListItem)list.get(k);
                // The match is exact and case-sensitive. The first duplicate dismisses the dialog
                // and returns before anything is added or cleared.
                if (name.equals(existing.getProductName())) {
                    Toast.makeText(activity, "\u5546\u54C1\u5DF2\u5B58\u5728", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    return;
                }
            }

        }
        list.add(0, newItem);
        activity.reminderText.setText("");
        activity.searchEdit.setText("");
        if (hasReminder) {
            boolean added = activity.addCalendarReminder(activity.reminderTime);
            // Reset whether or not the calendar add succeeded, so the next item starts with no
            // pending reminder.
            activity.reminderTime = 0L;
            if (added) {
                Toast.makeText(activity, "\u6DFB\u52A0\u63D0\u9192\u6210\u529F", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "\u6DFB\u52A0\u63D0\u9192\u5931\u8D25", Toast.LENGTH_SHORT).show();
            }
        }
        activity.refreshList();
        dialog.dismiss();
    }

    final ShoppingListActivity activity;
    final String name;
}
