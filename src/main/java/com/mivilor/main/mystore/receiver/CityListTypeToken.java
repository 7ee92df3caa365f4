/*
 * Subclasses Gson's TypeToken so getType() yields the full generic List<CityVO>, which erasure
 * would otherwise lose, and keeps its MyReceiverEdit.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.CityVO;

import java.util.List;

final class CityListTypeToken extends TypeToken<List<CityVO>> {
    final MyReceiverEdit activity;

    CityListTypeToken(MyReceiverEdit activity)
    {
        this.activity = activity;
    }
}
