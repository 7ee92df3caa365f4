package com.mivilor.main.mystore.order;

import java.util.List;

/** The products of one merchant's package, under the merchant's name. */
final class MerchantGroup {
    final OrderProductDetailActvity activity;
    final String merchantName;
    final List<ProductItem> products;

    MerchantGroup(OrderProductDetailActvity activity, String merchantName, List<ProductItem> products) {
        this.activity = activity;
        this.merchantName = merchantName;
        this.products = products;
    }
}
