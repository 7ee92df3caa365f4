/*
 * Forwards a loaded product list from ProductListListener to the activity's priceFragment through
 * updateProducts.
 */
package com.mivilor.main.app.exclusivePrice;

import com.mivilor.main.app.home.vo.MobileProductVO;

import java.util.List;

final class VipPriceActivityCallback implements ProductListListener {

    final VipPriceActivity activity;

    VipPriceActivityCallback(VipPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProductsLoaded(List<MobileProductVO> products) {
        activity.priceFragment.updateProducts(products);
    }
}
