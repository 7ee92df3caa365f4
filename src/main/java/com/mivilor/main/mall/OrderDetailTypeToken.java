package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;

import com.prinevo.mobile.vo.order.OrderV2;

/**
 * Keeps the generic type OrderV2 for the reply's parser.
 */
final class OrderDetailTypeToken extends TypeToken<OrderV2> {

    final PackageDetailActivity activity;

    OrderDetailTypeToken(PackageDetailActivity activity) {
        this.activity = activity;
    }
}
