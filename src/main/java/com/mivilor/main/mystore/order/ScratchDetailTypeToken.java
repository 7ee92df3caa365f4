/*
 * Keeps ScratchResultDetail as a runtime Type for Gson, with no result wrapper, for
 * RebateDetailActivity.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.scratch.ScratchResultDetail;

final class ScratchDetailTypeToken extends TypeToken<ScratchResultDetail> {
    final RebateDetailActivity activity;

    ScratchDetailTypeToken(RebateDetailActivity activity) {
        this.activity = activity;
    }
}
