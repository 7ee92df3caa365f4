package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.prinevo.mobile.vo.order.OrderStatusHeaderVO;

/**
 * Keeps the generic type List<OrderStatusHeaderVO> for the reply's parser.
 */
final class OrderStatusHeaderTypeToken extends TypeToken<List<OrderStatusHeaderVO>> {

    final PackageDetailActivity activity;

    OrderStatusHeaderTypeToken(PackageDetailActivity activity) {
        this.activity = activity;
    }
}
