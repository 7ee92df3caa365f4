/*
 * Click handler for the gift row's change button. It records a tracking event, then starts
 * CartPromotionChooseActivity with the row's promotion, the item id, and the isEnable and isChange
 * flags set to true. The item is read from the gift view at click time, so the handler uses
 * whatever item is bound at that moment.
 */
package com.mivilor.main.app.cart.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.cart.CartPromotionChooseActivity;
import com.mivilor.main.app.cart.stats.CartTracker;

final class ChangePromotionClickListener implements View.OnClickListener {
	final CartItemGiftView giftView;

	ChangePromotionClickListener(final CartItemGiftView giftview) {
		this.giftView = giftview;
	}

	@Override
	public void onClick(final View v) {
		CartTracker.trackCartAd();
		final Intent toPromoChoose = new Intent(giftView.getContext(),
				CartPromotionChooseActivity.class);
		toPromoChoose.putExtra("promotion", giftView.item.getPromotion());
		toPromoChoose.putExtra("isEnable", true);
		toPromoChoose.putExtra("isChange", true);// 区分是切换促销品
		toPromoChoose.putExtra("itemId", giftView.item.getId());
		giftView.getContext().startActivity(toPromoChoose);
	}
}
