/*
 * Records the tapped position as categoryState.childIndex, returns the state to mode 0 and redraws
 * GiftPromotionActivity's condition views.
 */
package com.mivilor.main.home;

import android.view.View;
import android.widget.AdapterView;

final class SortItemClickListener implements AdapterView.OnItemClickListener {

  final GiftPromotionActivity activity;

  SortItemClickListener(GiftPromotionActivity activity) {
    this.activity = activity;
  }

  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.categoryState.childIndex = position;
    activity.categoryState.setMode(0);

    activity.refreshConditionViews();
  }
}
