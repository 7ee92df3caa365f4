package com.mivilor.main;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.cart.CartGiftPromotionActivity;

/** A redemption gift's picture: opens the cart's redemption page, as the gift bar does. */
final class GiftPromotionClickListener implements View.OnClickListener {
	final RedemptionPromotionActivity activity;

	GiftPromotionClickListener(RedemptionPromotionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.isEnable != null) {
			Intent intent = new Intent(activity, CartGiftPromotionActivity.class);
			intent.putExtra("promotion", activity.promotion);
			intent.putExtra("isEnable", activity.isEnable);
			activity.startActivity(intent);
		}
	}
}
