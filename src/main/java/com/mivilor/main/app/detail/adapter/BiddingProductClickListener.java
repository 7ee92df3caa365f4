/*
 * Click handler for a bidding product's cart button. It opens the product's app cart landing page
 * from the adapter's context and tracks the click with the pm info id, the 1-based position
 * (position 0 is sent as 1) and the tc values. It then separately reports the ad landing page URL.
 */
package com.mivilor.main.app.detail.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.track.Tracker2;

final class BiddingProductClickListener implements View.OnClickListener {
	
	final BiddingProductAdapter adapter;
	final int position;
	final com.mivilor.main.app.detail.vo.DetailBiddingProductVO product;

	BiddingProductClickListener(BiddingProductAdapter adapter,
								com.mivilor.main.app.detail.vo.DetailBiddingProductVO vo, int position) {
		this.adapter = adapter;
		this.product = vo;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if (product != null && product.getAppCartLandingPage() != null
				&& !TextUtils.isEmpty(product.getAppCartLandingPage())) {
			Intent data = AppContext.createIntent(product.getAppCartLandingPage(), "productDetail", null);
			adapter.context.startActivity(data);
			ProductDetailTracker.trackTypedProductEvent(String.valueOf(product.getPmInfoId()), position + 1, product.getTc(), product.getTc_ext());
		}
		// Each step checks its own URL, so the ad track can fire even when no cart page is opened.
		if (product != null && product.getLandingPage() != null && !TextUtils.isEmpty(product.getLandingPage())) {
			Tracker2.sendADTrackURL(product.getLandingPage());
		}
	}
}
