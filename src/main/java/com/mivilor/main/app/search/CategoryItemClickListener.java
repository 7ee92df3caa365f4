/*
 * Handles a click on a row of the current category list: it records the row's one-based position
 * and passes the row's id, name and type to SearchCategoryActivity.selectCategory.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.widget.AdapterView;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final SearchCategoryActivity activity;

    CategoryItemClickListener(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, final int row, long rowid) {
        // Stored one-based, so row 0 is kept as 1.
        activity.lastPosition = row + 1;
        long realCategoryId = activity.currentCategories.get(row).getCategoryId();
        String categoryName = activity.currentCategories.get(row).getCategoryName();
        int categoryType = activity.currentCategories.get(row).getCategoryType();
        SearchCategoryActivity.selectCategory(activity, realCategoryId, categoryName, categoryType);
    }
}
