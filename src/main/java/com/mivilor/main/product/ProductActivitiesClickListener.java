/*
 * Handles a tap on one check box in the activity's grid of promotion options, which is picked out
 * by row and column.
 */
package com.mivilor.main.product;

import android.view.View;

final class ProductActivitiesClickListener implements View.OnClickListener {

    final ProductActivitiesActivity activity;
    final int row;
    final int column;

    @Override
    public void onClick(View v){
    	// The activity's cancel and progress steps run first; then this box is checked and stored
    	// as addCheckBox, and only after that are the promotion totals for its row refreshed.
    	activity.cancelAllButOne();
    	activity.showProgress();
    	activity.checkBoxes[row][column].setChecked(true);
    	activity.addCheckBox = activity.checkBoxes[row][column];
    	activity.refreshPromotionTotals(row);
    }

    ProductActivitiesClickListener(ProductActivitiesActivity productActivitiesActivity, int i1, int j1) {
        activity = productActivitiesActivity;
        row = i1;
        column = j1;
    }
}
