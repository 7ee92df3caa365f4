package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.prinevo.mobile.vo.order.OrderStatusHeaderVO;

/**
 * Keeps the generic type List<OrderStatusHeaderVO> for the reply's parser.
 */
final class OrderHeaderPageTypeToken extends TypeToken<List<OrderStatusHeaderVO>> {

    final PackageDetail activity;

    OrderHeaderPageTypeToken(PackageDetail activity) {
        this.activity = activity;
    }
}
