/*
 * Closes the category popup when the mask area below the grid is tapped, so a tap outside the menu
 * dismisses it.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;
import android.widget.PopupWindow;

final class CategoryMaskClickListener implements View.OnClickListener {

    final VipPriceCategoryPopup owner;

    final PopupWindow popup;

    CategoryMaskClickListener(VipPriceCategoryPopup owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
    }
}
