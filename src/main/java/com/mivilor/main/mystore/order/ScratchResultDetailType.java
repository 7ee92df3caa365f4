/*
 * Keeps ScratchResultDetail as a runtime Type for Gson, parsed bare without a ResultVO wrapper,
 * for OrderConfirmOrPaySucceedActivity.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.scratch.ScratchResultDetail;

final class ScratchResultDetailType extends TypeToken<ScratchResultDetail> {
    final OrderConfirmOrPaySucceedActivity activity;

    ScratchResultDetailType(OrderConfirmOrPaySucceedActivity activity) {
        this.activity = activity;
    }
}
