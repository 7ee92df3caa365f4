/*
 * Handles a tap in the sub-category list. It stores the position as subCategoryIndex, returns
 * navState to level 0 and redraws via updateCategoryView. categoryIndex is left as the group
 * listener set it.
 */
package com.mivilor.main.mall;

import android.view.View;
import android.widget.AdapterView;

final class SubCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final MallShopGiftPromotionActivity activity;

    SubCategoryItemClickListener(MallShopGiftPromotionActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onItemClick(AdapterView<?> view, View parent, int position, long id) {
        activity.navState.subCategoryIndex = position;
        activity.navState.setLevel(0);
        activity.updateCategoryView();
    }
}
