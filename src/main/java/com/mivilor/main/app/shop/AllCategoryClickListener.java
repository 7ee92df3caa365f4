/*
 * Clicking the category list's header opens the shop's whole product list, with category id 0 and
 * an empty name and keyword.
 */
package com.mivilor.main.app.shop;

import android.view.View;

final class AllCategoryClickListener implements View.OnClickListener {
    final MallShopSearchActivity activity;

    AllCategoryClickListener(MallShopSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startProductList(0, "", "");
    }
}
