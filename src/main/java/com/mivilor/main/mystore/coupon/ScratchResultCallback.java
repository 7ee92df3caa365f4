/*
 * Hands a network response, cast to ScratchResultDetail, to MyCouponMessage.handleScratchResult
 * together with the message it was built for.
 */
package com.mivilor.main.mystore.coupon;

import com.mivilor.net.NetCallback;
import com.prinevo.mobile.vo.scratch.ScratchResultDetail;

final class ScratchResultCallback extends NetCallback {
    final MyCouponMessage message;

    ScratchResultCallback(MyCouponMessage message) {
        this.message = message;
    }

    @Override
    public final void callBack(Object o) {
        // A response of any other type throws ClassCastException; null passes through the cast.
        MyCouponMessage.handleScratchResult(message, (ScratchResultDetail) o);
    }
    
}
