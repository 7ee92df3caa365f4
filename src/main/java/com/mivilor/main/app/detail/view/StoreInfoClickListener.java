/*
 * On a tap, caches a tracking flag for the layout's channel and asks the layout to request the
 * merchant's store URL by merchant id.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.ProductDetailVO;

final class StoreInfoClickListener implements android.view.View.OnClickListener {
    final ProductStoreInfoLayout layout;
    final ProductDetailVO vo;

    StoreInfoClickListener(ProductStoreInfoLayout productStoreInfoLayout, ProductDetailVO productDetailVO) {
        layout = productStoreInfoLayout;
        vo = productDetailVO;
    }

    @Override
    public final void onClick(View view) {
        // While the layout's urlLoading flag is set, taps do nothing, so repeated taps do not
        // start repeated requests.
        if(!layout.urlLoading)
        {
            ProductDetailTracker.cacheFlagSeven(layout.channel);
            ProductStoreInfoLayout.requestMerchantUrl(layout, vo.getMerchantId());
        }
    }
}
