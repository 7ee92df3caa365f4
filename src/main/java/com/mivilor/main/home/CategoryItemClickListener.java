package com.mivilor.main.home;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.search.SearchCategoryVO;

/**
 * In mode 2 the tap picks an item and closes the panel. Otherwise it selects a category.
 */
final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

  final GiftPromotionActivity activity;

  CategoryItemClickListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (activity.filterState.mode == 2) {
      activity.filterState.selectedIndex = position;
      activity.filterState.setLevel(0);
    } else {
      // Choosing a different category resets sortIndex to 0, while tapping the same one keeps it.
      if (activity.filterState.categoryIndex != position) {
        activity.filterState.categoryIndex = position;
        activity.filterState.sortIndex = 0;
      }
      if (activity.subCategories.size() > activity.filterState.categoryIndex) {
        // The panel closes only for a leaf category. A category with children leaves it open.
        if (((SearchCategoryVO) activity.subCategories.get(activity.filterState.categoryIndex)).getChildCategoryList() == null) {
          activity.filterState.setLevel(0);
        }
      }
    }
    activity.refreshConditionViews();
  }
}
