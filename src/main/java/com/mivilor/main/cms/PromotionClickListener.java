/*
 * Passes a tap on a TwoPicView promotion to HomeActivity's CMS ad handling, with an empty third
 * argument. The context must be a MainActivity.
 */
package com.mivilor.main.cms;

import android.view.View;

import com.mivilor.main.MainActivity;
import com.mivilor.main.home.HomeActivity;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

final class PromotionClickListener implements View.OnClickListener {
	final TwoPicView view;
	final HomePromotionDetailVO promotion;

	PromotionClickListener(TwoPicView view, HomePromotionDetailVO promotion) {
		this.view = view;
		this.promotion = promotion;
	}

	@Override
	public final void onClick(View v) {
		HomeActivity.handleCmsAdsClick((MainActivity) view.context, promotion, "");
	}
}
