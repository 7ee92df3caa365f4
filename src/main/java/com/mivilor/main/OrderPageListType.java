/*
 * Gson type token for a Page of OrderVO, holding a reference to its MainActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.order.OrderVO;

final class OrderPageListType extends TypeToken<Page<OrderVO>> {
    final MainActivity activity;

    OrderPageListType(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
