/*
 * Receives the submission from the remind dialog that ChooseSerialsMessageHandler opens, and shows
 * progress. It then sends an arrival notice request for the product with the phone number,
 * followed by an add-favorite request, and both report back on the activity's handler.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.util.ProductDetailRequests;

final class CallbackListener implements RemindDialogs.RemindSubmitListener {
    final ChooseSerialsMessageHandler parent;

    CallbackListener(ChooseSerialsMessageHandler parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubmit(String phone, String email) {
        this.parent.activity.showProgress();

        // longValue() unboxes the ids, so a null product or merchant id in productDetail throws
        // here rather than sending a request.
        ProductDetailRequests.addArrivalNotice(
                this.parent.activity.handler,
                this.parent.activity.productDetail.getProductId().longValue(),
                this.parent.activity.productDetail.getPmId(),
                phone);

        ProductDetailRequests.addFavorite(
                this.parent.activity.handler,
                this.parent.activity.productDetail.getProductId().longValue(),
                this.parent.activity.productDetail.getMerchantId().longValue(),
                true);
    }
}
