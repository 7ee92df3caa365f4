/*
 * Runs when the phone dialog reports a verified code: it shows progress, submits the code with the
 * product and pm ids, then requests a product refresh, with both calls reporting to the fragment's
 * handler.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.api.ProductApi;
import com.mivilor.main.app.detail.util.ReserveUtil;

final class CartVerifiedCallback implements ProductApi.CellPhoneCallback {
    final CartPhoneHandler handler;

    CartVerifiedCallback(CartPhoneHandler cartPhoneHandler) {
        this.handler = cartPhoneHandler;
    }

    @Override
    public final void onVerified(String verifyCode, String str, int day) {
        this.handler.fragment.showProgress();
        // Product and merchant ids are unboxed with longValue, so they must be non-null.
        ReserveUtil.submitCellPhone(this.handler.fragment.handler, this.handler.fragment.productInfo.getProductId().longValue(), this.handler.fragment.productInfo.getPmId(), verifyCode);
        ReserveUtil.refreshProduct(this.handler.fragment.handler, this.handler.fragment.productInfo.getProductId().longValue(), this.handler.fragment.productInfo.getMerchantId().longValue(), true);
    }
}
