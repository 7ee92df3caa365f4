/*
 * Subclasses Gson's TypeToken so getType() yields the full generic List<CountyVO> despite erasure,
 * and keeps its MyReceiverEdit.
 */
package com.mivilor.main.mystore.receiver;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.CountyVO;

import java.util.List;

final class CountyListTypeToken extends TypeToken<List<CountyVO>> {
    final MyReceiverEdit activity;

    CountyListTypeToken(MyReceiverEdit activity)
    {
        this.activity = activity;
    }
}
