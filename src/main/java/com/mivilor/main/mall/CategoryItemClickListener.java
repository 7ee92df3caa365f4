/*
 * Handles taps on the mall activity's group or sort list. It writes the tapped position into the
 * activity's shared navState, may drop navState back to level 0, and always ends with
 * updateCategoryView to redraw.
 */
package com.mivilor.main.mall;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.interfaces.dto.MerchantCategory;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final MallShopGiftPromotionActivity activity;

    CategoryItemClickListener(MallShopGiftPromotionActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When level is 2 (the sort menu), a tap picks an item and closes the selection. Otherwise it
        // picks a group.
        if (activity.navState.level == 2) {
            activity.navState.sortIndex = position;
            activity.navState.setLevel(0);
        } else {
            // Tapping a different group resets subCategoryIndex to 0, so a sub-category chosen
            // under the old group is not carried over. Tapping the same group again keeps it.
            if (activity.navState.categoryIndex != position) {
                activity.navState.categoryIndex = position;
                activity.navState.subCategoryIndex = 0;
            }
            // A group whose sub-category list is null has no further level, so level returns to 0.
            // The size check skips this when the position lies beyond merchantCategories.
            if (activity.merchantCategories.size() > activity.navState.categoryIndex && ((MerchantCategory) activity.merchantCategories.get(activity.navState.categoryIndex)).getSubCategoryList() == null) {
                activity.navState.setLevel(0);
            }
        }
        activity.updateCategoryView();
    }
}
