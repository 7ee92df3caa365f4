/*
 * Captures List<CityVO> as a Gson type, so the receiver edit screen can parse a city list with its
 * element class kept.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.CityVO;

import java.util.List;

final class CityListTypeToken extends TypeToken<List<CityVO>> {
    final OrderReceiverEdit activity;

    CityListTypeToken(OrderReceiverEdit activity) {
        this.activity = activity;
    }
}
