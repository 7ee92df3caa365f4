/*
 * Handles the add button on the shopping list screen. With search expanded, the query becomes a
 * new category; otherwise an action mode is started with ShoppingActionModeCallback. The query
 * must pass a textLength limit, a non-empty check and a duplicate check through categoryExists
 * before it is inserted into the activity's categories list, which is created on first use. The
 * list is then redrawn.
 */
package com.mivilor.main.app.shoppinglist;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;

final class AddCategoryClickListener implements android.view.View.OnClickListener {
    AddCategoryClickListener(ShoppingListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (activity.searchExpanded) {
            String s = activity.searchView.getQuery().toString();
            // A query longer than 20, as textLength counts it, only shows a toast: nothing is
            // added and the query stays as typed.
            if (ShoppingListActivity.textLength(s) > 20) {
                Toast.makeText(activity, "\u81f3\u591a\u8f93\u516520\u4e2a\u4e2d\u6587\u5b57\uFF0C\u8BF7\u53BB\u6389\u591A\u51FA\u7684\u6587\u5b57", Toast.LENGTH_SHORT).show();
            } else {
                Logger.log(s);
                if (!TextUtils.isEmpty(s)) {
                    if (activity.categoryExists(s)) {
                        Toast.makeText(activity, "\u5DF2\u7ECF\u6709\u8BE5\u5206\u7C7B", Toast.LENGTH_SHORT).show();
                    } else {
                        if (activity.categories == null) {
                            activity.categories = new ArrayList();
                        }
                        ShoppingCategory category = new ShoppingCategory();
                        category.setCategoryName(s);
                        // Index 1 keeps position 0 for the existing first entry. An empty list
                        // takes the new category at index 0.
                        activity.categories.add(Math.min(1, activity.categories.size()), category);
                        // The list is redrawn from activity.categories after the insert, and the
                        // keyboard is hidden only when a category was actually added.
                        activity.refreshList();
                        activity.inputMethodManager.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
                    }
                }
            }
        } else {
            // The returned mode is kept in mActionMode on the activity.
            activity.mActionMode = activity.startActionMode(new ShoppingActionModeCallback(activity));
        }
    }

    final ShoppingListActivity activity;
}
