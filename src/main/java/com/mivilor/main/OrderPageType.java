/*
 * Gson type token for a Page of OrderVO, holding a reference to its MainActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderVO;

final class OrderPageType extends TypeToken<Page<OrderVO>> {
    final MainActivity activity;

    OrderPageType(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
