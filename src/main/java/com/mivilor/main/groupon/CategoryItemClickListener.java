/*
 * Applies a tapped category to the groupon home screen by writing directly to the activity's
 * fields. It updates the label and the adapter's selected position, and stores the new category id
 * in the shared search state only when it differs. It then closes the float tab panel, restores
 * the current sort tab and calls refreshList.
 */
package com.mivilor.main.groupon;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.search.SearchCategoryVO;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

  final GrouponHomeActivity activity;

  CategoryItemClickListener(GrouponHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes categoryList directly, so that list must line up with the rows shown.
    SearchCategoryVO category = activity.categoryList.get(position);
    activity.setCategoryLabel(category.getCategoryName());
    activity.categoryAdapter.setSelectedPosition(position);

    GrouponHomeSearchState query = activity.pager;
    long categoryId = category.getCategoryId();
    // Example: the current id is -1 and the tapped id is 12, so the id is stored and the flag is
    // set. Tapping the same category again leaves the flag alone, but refreshList still runs.
    boolean changed =
      query.searchParams.getCategoryId().longValue() != categoryId;
    if (changed) {
      query.searchParams.setCategoryId(categoryId);
      // refreshList reloads from page one only when this flag is set.
      query.sortChanged = true;
    }
    activity.listViewProxy.setFloatTabContentVisible(false, true, true);
    activity.listViewProxy.setCurrentFloatTab(activity.currentSortTag);
    activity.refreshList();
  }
}
