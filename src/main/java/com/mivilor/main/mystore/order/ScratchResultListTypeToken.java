/*
 * Gson type token for a plain List of ScratchResult, without a ResultVO wrapper, holding a
 * MyOrderBamboo reference.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.scratch.ScratchResult;

import java.util.List;

final class ScratchResultListTypeToken extends TypeToken<List<ScratchResult>> {
    final MyOrderBamboo activity;

    ScratchResultListTypeToken(MyOrderBamboo activity) {
        this.activity = activity;
    }
}
