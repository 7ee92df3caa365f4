/*
 * Turns a remind-dialog submission into two requests answered on the fragment's handler. It shows
 * progress, then posts an arrival notice with the entered phone for the product and pm id, and
 * adds the product with its merchant id as a favorite.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.api.RemindDialogs;
import com.mivilor.main.app.detail.util.ProductDetailRequests;

final class CartPhoneCallback implements RemindDialogs.RemindSubmitListener {
	final CartPhoneMessageHandler owner;

	CartPhoneCallback(CartPhoneMessageHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onSubmit(String cellPhone, String remind) {
		owner.fragment.showProgress();
		ProductDetailRequests.addArrivalNotice(owner.fragment.handler,
				owner.fragment.productDetail.getProductId(),
				owner.fragment.productDetail.getPmId(), cellPhone);
		ProductDetailRequests.addFavorite(owner.fragment.handler,
				owner.fragment.productDetail.getProductId(),
				owner.fragment.productDetail.getMerchantId(), true);
	}
}
