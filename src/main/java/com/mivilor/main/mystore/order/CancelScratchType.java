/*
 * Captures CancelScratchReuslt as a Gson type, so an answer on the cancel-order screen can be
 * parsed into that class.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.scratch.CancelScratchReuslt;

final class CancelScratchType extends TypeToken<CancelScratchReuslt> {
    final CancelOrderActivity activity;

    CancelScratchType(CancelOrderActivity activity) {
        this.activity = activity;
    }
}
