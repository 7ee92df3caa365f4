/*
 * Adds a storage-box product to the cart through CartHelper; AddToCartCallback then marks that row
 * as added.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.main.model.User;
import com.mivilor.util.CartHelper;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.promotion.RockProductV2;

final class AddToCartClickListener implements View.OnClickListener {
    final StorageBoxAdapter adapter;
    final ProductVO product;
    final RockProductV2 rockProduct;

    AddToCartClickListener(StorageBoxAdapter adapter, ProductVO product, RockProductV2 rockProduct) {
        this.adapter = adapter;
        this.product = product;
        this.rockProduct = rockProduct;
    }

    @Override
    public final void onClick(View v) {
        // Quantity is shoppingCount when it is above 1, otherwise 1. For example, null or 0 gives
        // 1, and 3 gives 3.
        int quantity = product.getShoppingCount() != null
                               && product.getShoppingCount() > 1 ? product.getShoppingCount() : 1;
        // The shared User.pmId is set to this product's pmId before the cart call.
        User.pmId = String.valueOf(product.getPmId());
        CartHelper.addProductToCart(adapter.activity, product, quantity, new AddToCartCallback
                (this));
    }
}
