package com.mivilor.main.app.shoppinglist;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.List;

final class AddItemDialogListener implements android.content.DialogInterface.OnClickListener {
    AddItemDialogListener(ShoppingListActivity activity, String s) {
        this.activity = activity;
        name = s;
    }

    /**
     * The clicked index i picks the target category, so the dialog entries must follow the order
     * of categories.
     */
    public final void onClick(DialogInterface dialoginterface, int which) {
        ShoppingListItem shoppinglistitem = new ShoppingListItem();
        shoppinglistitem.setProductName(name);
        shoppinglistitem.setChecked(false);
        shoppinglistitem.setCreateTime(System.currentTimeMillis());
        boolean flag = false;
        // Read before the duplicate check. A duplicate returns early and leaves
        // activity.reminderTime and the input fields untouched.
        if (activity.reminderTime != 0L) {
            shoppinglistitem.setReminderTime(activity.reminderTime);
            flag = true;
        }
        List list = ((ShoppingCategory)activity.categories.get(which)).getShoppingListItems();
        if (list != null && list.size() > 0) {
            int j = list.size();
            for (int k = 0; k < j; k++) {
                ShoppingListItem shoppinglistitem1 = (ShoppingListItem)list.get(k);
                // Duplicates are checked only within the chosen category, by exact case-sensitive
                // equals.
                if (name.equals(shoppinglistitem1.getProductName())) {
                    Toast.makeText(activity, "\u5546\u54C1\u5DF2\u5B58\u5728", Toast.LENGTH_SHORT).show();
                    dialoginterface.dismiss();
                    return;
                }
            }

        }
        // New items go to the front of the list.
        list.add(0, shoppinglistitem);
        activity.reminderText.setText("");
        activity.searchEdit.setText("");
        if (flag) {
            // reminderTime is cleared whether or not addReminder succeeds.
            boolean flag1 = activity.addCalendarReminder(activity.reminderTime);
            activity.reminderTime = 0L;
            if (flag1) {
                Toast.makeText(activity, "\u6DFB\u52A0\u63D0\u9192\u6210\u529F", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "\u6DFB\u52A0\u63D0\u9192\u5931\u8D25", Toast.LENGTH_SHORT).show();
            }
        }
        activity.refreshList();
        dialoginterface.dismiss();
    }

    final ShoppingListActivity activity;
    final String name;
}
