package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;

import com.prinevo.mobile.vo.order.OrderV2;

/**
 * Keeps the generic type OrderV2 for the reply's parser.
 */
final class OrderDetailTypeToken extends TypeToken<OrderV2> {

    final PackageDetail activity;

    OrderDetailTypeToken(PackageDetail activity) {
        this.activity = activity;
    }
}
