package com.mivilor.main.groupon;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.search.SearchCategoryVO;

/**
 * Picking a category in the panel: the tab shows its name, the panel closes back to the current
 * sort tab and the list reloads from page one when the category changed.
 */
final class GrouponTodayNewSortItemClickListener implements AdapterView.OnItemClickListener {

    final GrouponTodayNewActivity activity;

    GrouponTodayNewSortItemClickListener(GrouponTodayNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchCategoryVO category = activity.categories.get(position);
        GrouponTodayNewActivity.updateCategoryTabLabel(activity, category.getCategoryName());
        activity.categoryAdapter.setSelectedPosition(position);
        activity.listViewProxy.setFloatTabContentVisible(false, true, true);
        activity.listViewProxy.setCurrentFloatTab(activity.currentTab);
        Long categoryId = category.getCategoryId();
        if (categoryId != null && !categoryId.equals(activity.listState.searchParams.getCategoryId())) {
            activity.listState.searchParams.setCategoryId(categoryId);
            // refreshGrouponList starts from page one only when this flag is set.
            activity.listState.sortChanged = true;
            activity.refreshGrouponList();
        }
    }
}
