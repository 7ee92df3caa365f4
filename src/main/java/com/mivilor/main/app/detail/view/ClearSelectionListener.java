/*
 * Click handler that clears the chosen series product on the color/size view, expands the series
 * activity, and asks it to select the stored attribute value within the view's current group.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

final class ClearSelectionListener implements View.OnClickListener {

    final Long attributeId;
    final ChooseColorSizeView colorSizeView;

    ClearSelectionListener(ChooseColorSizeView self, Long attValId) {
        colorSizeView = self;
        attributeId = attValId;
    }

    @Override
    public void onClick(View v) {
        colorSizeView.selectedProduct = null;
        colorSizeView.serialsActivity.setExpanded(true);
        colorSizeView.serialsActivity.selectGroup(attributeId, colorSizeView.currentGroup);
    }
}
