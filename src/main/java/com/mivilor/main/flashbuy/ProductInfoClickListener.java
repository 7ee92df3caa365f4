package com.mivilor.main.flashbuy;

import android.content.Intent;
import android.view.View;

/**
 * A tap on the name and price panel opens the product description, as the title button does.
 */
final class ProductInfoClickListener implements View.OnClickListener {
	final FlashBuyProductDetailActivity activity;

	ProductInfoClickListener(FlashBuyProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.product != null) {
			Intent intent = new Intent(activity, FlashBuyProductDetailDescActivity.class);
			intent.putExtra("productVO", activity.product);
			activity.startActivity(intent);
		}
	}
}
