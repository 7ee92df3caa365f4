/*
 * Handles a click on a root category row. A root that has children is expanded in place: the
 * shared currentCategories list is rebuilt, the child list takes the place of the root list, and
 * the title view shows the parent's name and leads back through BackToCategoryClickListener. A
 * root with no children, or a null child list, is selected at once through
 * SearchCategoryActivity.selectCategory.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.search.helper2.SearchHelper;
import com.mivilor.main.app.search.vo.SearchCategoryVO;

final class ExpandCategoryItemClickListener implements AdapterView.OnItemClickListener {

    final SearchCategoryActivity activity;

    ExpandCategoryItemClickListener(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, final int row, long rowid) {
        long realCategoryId = activity.rootCategories.get(row).getCategoryId();
        String categoryName = activity.rootCategories.get(row).getCategoryName();
        int categoryType = activity.rootCategories.get(row).getCategoryType();
        // Stored one-based: row 2 is kept as 3.
        activity.selectedPosition = row + 1;
        if (activity.rootCategories.get(row).getChildCategoryList() != null
                && activity.rootCategories.get(row).getChildCategoryList().size() > 0) {
            // Row 0 of the rebuilt list is a synthetic entry with the parent's own id and type and
            // a prefixed name, so picking it selects the whole parent. For example, a parent with
            // 3 children yields 4 rows, which CategoryItemClickListener then indexes by row.
            activity.currentCategories.clear();

            SearchCategoryVO all = new SearchCategoryVO();
            all.setCategoryId(realCategoryId);
            all.setCategoryName("全部" + categoryName);
            all.setCategoryType(categoryType);
            activity.currentCategories.add(all);

            activity.currentCategories.addAll(activity.rootCategories.get(row).getChildCategoryList());
            activity.categoryAdapter.notifyDataSetChanged();

            SearchHelper.adjustListViewHeight(activity.childListView);

            activity.childListView.setVisibility(View.VISIBLE);
            activity.categoryList.setVisibility(View.GONE);

            activity.titleView.setVisibility(View.VISIBLE);
            activity.titleView.setText(categoryName);
            activity.titleView.setOnClickListener(new BackToCategoryClickListener(this));
        } else {
            SearchCategoryActivity.selectCategory(activity, realCategoryId, categoryName, categoryType);
        }
    }
}
