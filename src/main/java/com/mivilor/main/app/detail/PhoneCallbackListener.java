/*
 * Receives the submission from the price remind dialog that PhoneHandler opens, and shows
 * progress. It sends a price remind request with the email and phone, then an add-favorite
 * request, and both report back on the activity's handler.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.util.ProductDetailRequests;

final class PhoneCallbackListener implements RemindDialogs.RemindSubmitListener {
    final PhoneHandler handler;

    PhoneCallbackListener(PhoneHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSubmit(String phone, String email) {
        this.handler.activity.showProgress();

        // The merchant id is passed boxed here but unboxed for the favorite call, so a null
        // merchant id throws only after this first request has been sent.
        ProductDetailRequests.addPriceRemind(this.handler.activity.handler,
                this.handler.activity.productDetail.getProductId().longValue(),
                this.handler.activity.productDetail.getMerchantId(), email, phone);

        ProductDetailRequests.addFavorite(this.handler.activity.handler,
                this.handler.activity.productDetail.getProductId().longValue(),
                this.handler.activity.productDetail.getMerchantId().longValue(), true);
    }
}
