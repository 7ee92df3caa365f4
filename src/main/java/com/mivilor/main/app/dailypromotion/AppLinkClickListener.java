/*
 * Handles a tap on a promotion banner by caching the "1" tracking tag, then opening that
 * promotion's app link with DailyPromotion as the source.
 */
package com.mivilor.main.app.dailypromotion;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

final class AppLinkClickListener implements View.OnClickListener {
	final DailyPromotionFragment fragment;
	final HomePromotionDetailVO promotionVO;

	AppLinkClickListener(DailyPromotionFragment fragment,
			HomePromotionDetailVO promotionVO) {
		this.fragment = fragment;
		this.promotionVO = promotionVO;
	}

	@Override
	public final void onClick(View view) {
		HomeTracker.cacheEntry80000Tag2("1");
		// The cast needs the fragment to sit inside a MainActivity; any other host throws
		// ClassCastException.
		AppLinkHelper.openAppLink((MainActivity) fragment.getActivity(), promotionVO.getAppLinkUrl(), "DailyPromotion");
	}
}
