package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderStatusTrackVO;

/**
 * Keeps the generic type Page<OrderStatusTrackVO> for the reply's parser.
 */
final class OrderStatusTrackTypeToken extends TypeToken<Page<OrderStatusTrackVO>> {

    final PackageDetailActivity activity;

    OrderStatusTrackTypeToken(PackageDetailActivity activity) {
        this.activity = activity;
    }
}
