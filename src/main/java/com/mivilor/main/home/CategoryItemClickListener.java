/*
 * Handles taps in GiftPromotionActivity's category list by updating the shared categoryState and
 * then redrawing the condition views.
 */
package com.mivilor.main.home;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.search.SearchCategoryVO;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

  final GiftPromotionActivity activity;

  CategoryItemClickListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // In mode 2 the tapped position is stored as sortIndex; in any other mode it selects a
    // category.
    if (activity.categoryState.mode == 2) {
      activity.categoryState.sortIndex = position;
      activity.categoryState.setMode(0);
    } else {
      // childIndex resets to 0 only when a different category is chosen, so tapping the current
      // category keeps its child selection.
      if (activity.categoryState.categoryIndex != position) {
        activity.categoryState.categoryIndex = position;
        activity.categoryState.childIndex = 0;
      }
      // The size check keeps get() in range; a category with no child list returns the state to
      // mode 0.
      if (activity.all.size() > activity.categoryState.categoryIndex) {
        if (((SearchCategoryVO) activity.all.get(activity.categoryState.categoryIndex)).getChildCategoryList() == null) {
          activity.categoryState.setMode(0);
        }
      }
    }
    activity.refreshConditionViews();
  }
}
