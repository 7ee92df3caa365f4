/*
 * Captures CancelScratchReuslt as a Gson type, so an answer on the order detail screen can be
 * parsed into that class.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.scratch.CancelScratchReuslt;

final class CancelScratchResultToken extends TypeToken<CancelScratchReuslt> {
    final OrderDetailActivity activity;

    CancelScratchResultToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
