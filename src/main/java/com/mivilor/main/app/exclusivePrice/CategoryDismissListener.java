/*
 * Closes the given category popup window when the view it is attached to, the popup's category
 * button area, is tapped.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;
import android.widget.PopupWindow;

final class CategoryDismissListener implements View.OnClickListener {

    final VipPriceCategoryPopup owner;

    final PopupWindow popup;

    CategoryDismissListener(VipPriceCategoryPopup owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
    }
}
