package com.mivilor.main.groupon;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.search.SearchCategoryVO;

/**
 * When a category row is tapped, it records the category, flags the query as changed only if the
 * category id differs, closes the float tab and refreshes the list.
 */
final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

  final GrouponHomeActivity activity;

  CategoryItemClickListener(GrouponHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    SearchCategoryVO category = activity.categoryList.get(position);
    activity.setCategoryButtonText(category.getCategoryName());
    activity.categoryAdapter.setSelectedPosition(position);

    GrouponSearchState query = activity.query;
    long categoryId = category.getCategoryId();
    // getCategoryId() is unboxed, so a null category id in the params would throw. The state
    // constructor sets it to -1.
    query.changed =
      query.searchParams.getCategoryId().longValue() != categoryId;
    if (query.changed) {
      query.searchParams.setCategoryId(categoryId);
    }
    // The list is refreshed even when the category is unchanged. The consumer can use changed to
    // decide whether to reload from page one.
    activity.floatTabView.setFloatTabContentVisible(false, true, true);
    activity.floatTabView.setCurrentFloatTab(activity.currentTabTag);
    activity.refreshList();
  }
}
