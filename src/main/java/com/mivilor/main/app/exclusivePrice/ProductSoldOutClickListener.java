/*
 * Click handler for a category row's sold-out button; each click only shows a short "sold out"
 * toast.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

final class ProductSoldOutClickListener implements View.OnClickListener {

    final VipCategoryProductAdapter adapter;

    ProductSoldOutClickListener(VipCategoryProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        UiUtils.showToastMessage("货已售完");
    }
}
