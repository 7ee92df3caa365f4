/*
 * Opens the activity's popup below the common title bar and switches the title arrow image;
 * CartBottomDismissListener sets cart_bottom again on dismiss.
 */
package com.mivilor.main.cart;

import android.view.View;

import com.mivilor.main.R;

final class CartDropdownClickListener implements View.OnClickListener {

    /**
     * Fields
     */
    final CartActivity2 activity;

    /**
     * Constructor
     */
    CartDropdownClickListener(CartActivity2 act) {
        activity = act;
    }


    /**
     * Logic
     */
    @Override
    public final void onClick(View v) {
        activity.popupWindow.showAsDropDown(activity.findViewById(R.id.common_title_layout));
        activity.titleImage.setImageResource(R.drawable.cart_top);
    }
}
