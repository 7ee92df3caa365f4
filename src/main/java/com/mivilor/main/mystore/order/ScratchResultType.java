/*
 * Keeps ScratchResult as a bare runtime Type for Gson, for OrderConfirmOrPaySucceedActivity.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.scratch.ScratchResult;

final class ScratchResultType extends TypeToken<ScratchResult> {
    final OrderConfirmOrPaySucceedActivity activity;

    ScratchResultType(OrderConfirmOrPaySucceedActivity activity) {
        this.activity = activity;
    }
}
