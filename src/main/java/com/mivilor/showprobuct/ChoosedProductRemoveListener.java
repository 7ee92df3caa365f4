/*
 * Click handler for one row of the chosen-product list. It removes the product at an index fixed
 * at construction, redraws the list, and tells an optional listener which product was removed.
 */
package com.mivilor.showprobuct;

import android.view.View;

import com.mivilor.net.ImageLoader;
import com.prinevo.mobile.vo.product.DisplayProduct;

final class ChoosedProductRemoveListener implements View.OnClickListener {
    final ChoosedProductListView productList;
    final int index;
    final ImageLoader imageLoader;

    ChoosedProductRemoveListener(ChoosedProductListView choosedProductListView,
            int index, ImageLoader imageLoader) {
        productList = choosedProductListView;
        this.index = index;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void onClick(View view) {
        // The product is fetched before removal so the listener receives the removed item.
        DisplayProduct product = (DisplayProduct) productList.productList.get(index);
        productList.productList.remove(index);
        productList.setProducts(productList.productList, imageLoader);
        if (productList.listener != null)
            productList.listener.onProductRemoved(product);
    }
}
