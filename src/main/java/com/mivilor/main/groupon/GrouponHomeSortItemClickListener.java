package com.mivilor.main.groupon;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.search.SearchCategoryVO;

/**
 * Picking a category in the panel: the tab shows its name, the panel closes back to the last sort
 * tab and the list reloads when the category changed.
 */
final class GrouponHomeSortItemClickListener implements AdapterView.OnItemClickListener {

    final GrouponHomeActivity activity;

    GrouponHomeSortItemClickListener(GrouponHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchCategoryVO category = activity.categoryList.get(position);
        activity.setCategoryLabel(category.getCategoryName());
        activity.categoryAdapter.setSelectedPosition(position);
        Long categoryId = category.getCategoryId();
        if (categoryId != null && !categoryId.equals(activity.pager.searchParams.getCategoryId())) {
            activity.pager.searchParams.setCategoryId(categoryId);
            // refreshList reloads only when this flag is set.
            activity.pager.sortChanged = true;
        }
        activity.listViewProxy.setFloatTabContentVisible(false, true, true);
        activity.listViewProxy.setCurrentFloatTab(activity.currentSortTag);
        activity.refreshList();
    }
}
