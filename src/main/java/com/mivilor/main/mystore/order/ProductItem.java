package com.mivilor.main.mystore.order;

import com.prinevo.mobile.vo.product.ProductVO;

/** One product row of an order package: the product and how many were bought. */
final class ProductItem {
    final OrderProductDetailActvity activity;
    final ProductVO product;
    final int quantity;

    ProductItem(OrderProductDetailActvity activity, ProductVO product, int quantity) {
        this.activity = activity;
        this.product = product;
        this.quantity = quantity;
    }
}
