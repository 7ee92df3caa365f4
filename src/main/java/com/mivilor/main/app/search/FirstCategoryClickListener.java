/*
 * Handles a tap on a first-level category. When the category has children, it swaps the
 * first-level list for a second-level list filled with them and titled with the category's name.
 * Otherwise it selects the category at once, by id and name.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.search.api.SearchHelper;
import com.mivilor.main.app.search.vo.SearchCategoryVO;

import java.util.List;

/**
 * 一级分类：有子分类时列出子分类，否则直接选中
 */
final class FirstCategoryClickListener implements AdapterView.OnItemClickListener {
    final SearchCategoryActivity activity;

    FirstCategoryClickListener(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Recorded on both branches, before the category is looked up.
        activity.selectedFirst = position;
        SearchCategoryVO category = activity.firstLevelCategories.get(position);
        List<SearchCategoryVO> children = category.getChildCategoryList();
        // A null or empty child list counts as a leaf.
        if (children != null && children.size() > 0) {
            // The old children are cleared first, so the list holds only this category's children.
            activity.secondLevelCategories.clear();
            activity.secondLevelCategories.addAll(children);
            activity.secondAdapter.notifyDataSetChanged();
            activity.titleView.setText(category.getCategoryName());
            activity.firstLevelList.setVisibility(View.GONE);
            activity.secondLevelList.setVisibility(View.VISIBLE);
            // Called once the new children are in the adapter and the list is visible.
            SearchHelper.setListViewHeight(activity.secondLevelList);
        } else {
            activity.selectCategory(category.getCategoryId(), category.getCategoryName());
        }
    }
}
