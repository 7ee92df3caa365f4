/*
 * Opens the column category popup when tapped, handing it the fragment's columns, column pager
 * adapter, tab indicator and action bar. A new popup is built on every tap.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

final class CategoryButtonClickListener implements View.OnClickListener {

    final VipPriceFragment fragment;

    CategoryButtonClickListener(VipPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VipPriceCategoryPopup category = new VipPriceCategoryPopup(fragment.getActivity(), fragment.tabColumns, fragment.adapter, fragment.indicator, fragment.actionBar);
        category.show();
    }
}
