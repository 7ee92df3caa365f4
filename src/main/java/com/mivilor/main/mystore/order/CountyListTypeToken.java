/*
 * Captures List<CountyVO> as a Gson type, so the receiver edit screen can parse a county list with
 * its element class kept.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.CountyVO;

import java.util.List;

final class CountyListTypeToken extends TypeToken<List<CountyVO>> {
    final OrderReceiverEdit activity;

    CountyListTypeToken(OrderReceiverEdit activity) {
        this.activity = activity;
    }
}
