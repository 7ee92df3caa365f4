/*
 * Click handler for a product row's cart button that adds one unit of that product to the cart
 * through the adapter's activity.
 */
package com.mivilor.main.home;

import android.view.View;

import com.mivilor.util.CartUtil;
import com.prinevo.mobile.vo.product.DisplayProduct;
import com.prinevo.mobile.vo.product.ProductVO;

final class ProductCartClickListener implements View.OnClickListener {
    final ProductListAdapter adapter;
    final DisplayProduct product;

    ProductCartClickListener(final ProductListAdapter adapter, final DisplayProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(final View view) {
        // Only site type 1 products are added; for any other site type the click does nothing, and
        // the adapter also hides the button in that case.
        if (product.getSiteType() == 1) {
            final ProductVO po = new ProductVO();
            po.setProductId(product.getProductId());
            po.setMerchantId(product.getMerchantId());
            po.setPmId(product.getPmInfoId());
            po.setIsPrinevo(1);
            CartUtil.addProductToCartWithCount(adapter.activity, po, 1);
        }
    }
}
