/*
 * Click handler that only hands the product given at construction to the layout's openStoreInfo.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.vo.ProductDetailVO;

final class StoreInfoAltClickListener implements View.OnClickListener {
    private final ProductDetailVO product;
    private final ProductStoreInfoLayout layout;

    StoreInfoAltClickListener(ProductStoreInfoLayout layout, ProductDetailVO product) {
        this.layout = layout;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        layout.openStoreInfo(product);
    }
}
