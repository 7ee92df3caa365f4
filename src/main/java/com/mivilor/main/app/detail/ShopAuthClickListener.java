/*
 * Click handler whose message depends on isAuthorized, fixed at construction: authorized suppliers
 * get the strict-selection, all-genuine text, and other shops get the promise that seller goods
 * are genuine.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ShopAuthClickListener implements View.OnClickListener {
    final ProductDetailTagLayout layout;
    final boolean isAuthorized;

    ShopAuthClickListener(final ProductDetailTagLayout layout, final boolean isAuthorized) {
        this.layout = layout;
        this.isAuthorized = isAuthorized;
    }

    @Override
    public final void onClick(final View v) {
        if (isAuthorized) {
            layout.showPriceDialog("1号店严格挑选授权供应商，所有销售商品均为正品行货，请您放心选购");
        } else {
            layout.showPriceDialog("1号店承诺入驻商家所出售商品均为正品。");
        }
    }
}
