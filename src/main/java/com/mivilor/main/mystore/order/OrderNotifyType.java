/*
 * A Gson type token that lets the notify service parse its reply into an OrderV2.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.OrderV2;

final class OrderNotifyType extends TypeToken<OrderV2> {
    final OrderNotifyService service;

    OrderNotifyType(OrderNotifyService service) {
        this.service = service;
    }
}
