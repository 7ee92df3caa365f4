/*
 * Handles a selection in the ad product screen by updating the category list or the filter tab,
 * tracking the choice, then reloading for the chosen category id.
 */
package com.mivilor.main.app.search;

import com.mivilor.main.app.search.tracker.ProductTrack;

final class ProductSelectCallback implements AdProductActivity.CategorySelectListener {
    final AdProductActivity activity;

    ProductSelectCallback(AdProductActivity adProductActivity) {
        activity = adProductActivity;
    }

    public void onCategorySelected(int type, int position, long id) {
        // Type 0 selects in the category list and type 1 moves the tab; tracking positions are
        // 1-based, so position 0 is sent as 1.
        if (type == 0) {
            activity.categoryAdapter.setSelectedPosition(position);
            ProductTrack.trackCategory(position + 1);
        } else if (type == 1) {
            activity.tabController.moveSelect(position);
            ProductTrack.trackFilter(position + 1);
        }

        // Any other type still stores the id and reloads.
        activity.frontCategoryId = Long.toString(id);
        activity.reload();
        // Folds the panel back if it is open or still opening.
        if (activity.unfoldableView != null && (activity.unfoldableView.isUnfolded() || activity.unfoldableView.isUnfolding())) {
            activity.unfoldableView.foldBack();
        }
    }
}
