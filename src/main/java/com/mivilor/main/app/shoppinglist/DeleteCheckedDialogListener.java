/*
 * Deletes checked entries when the dialog is confirmed. First, every category whose checkbox list
 * in itemChecks is non-empty loses its checked items. Then, unless categoryChecks has exactly one
 * entry, checked categories are removed, except one whose name equals a fixed string. The list is
 * redrawn and the selected count is recomputed and shown.
 */
package com.mivilor.main.app.shoppinglist;

import android.content.DialogInterface;

import java.util.List;

final class DeleteCheckedDialogListener implements android.content.DialogInterface.OnClickListener {
    DeleteCheckedDialogListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if (activity.itemChecks != null && activity.itemChecks.size() != 0) {
            int j = activity.itemChecks.size();
            // itemChecks and categories are read at the same index, so itemChecks must not be
            // longer than categories.
            for (int k = 0; k < j; k++) {
                ShoppingCategory category = (ShoppingCategory)activity.categories.get(k);
                List list1 = (List)activity.itemChecks.get(k);
                if (list1 != null && list1.size() != 0) {
                    java.util.Iterator iterator1 = category.getShoppingListItems().iterator();
                    while (iterator1.hasNext()) {
                        if (((ShoppingListItem)iterator1.next()).isChecked()) {
                            iterator1.remove();
                        }
                    }
                }
            }

        }
        // If categoryChecks is null or has a single entry, category removal is skipped entirely.
        if (activity.categoryChecks != null && activity.categoryChecks.size() != 1) {
            java.util.Iterator iterator = activity.categories.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                ShoppingCategory shoppingcategory1 = (ShoppingCategory)iterator.next();
                // The category with the fixed name is kept even when it is checked.
                if (shoppingcategory1.isChecked() && !"\u6211\u7684\u6e05\u5355".equals(shoppingcategory1.getCategoryName())) {
                    iterator.remove();
                }
            } while (true);
        }
        activity.refreshList();
        // Counted after the removals, so the text shows what is still selected.
        activity.checkedCount = activity.countCheckedItems();
        activity.checkedCountText.setText((new StringBuilder("\u5DF2\u9009")).append(activity.checkedCount).append("\u9879").toString());
    }

    final ShoppingListActivity activity;
}
