package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderStatusTrackVO;

/**
 * Keeps the generic type Page<OrderStatusTrackVO> for the reply's parser.
 */
final class OrderTrackPageTypeToken extends TypeToken<Page<OrderStatusTrackVO>> {

    final PackageDetail activity;

    OrderTrackPageTypeToken(PackageDetail activity) {
        this.activity = activity;
    }
}
