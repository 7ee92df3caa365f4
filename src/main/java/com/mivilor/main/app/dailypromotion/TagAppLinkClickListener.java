/*
 * Handles a tap on a promotion tag. It caches the tag's 1-based position for tracking, then opens
 * the app link of the HomePromotionDetailVO stored on the view.
 */
package com.mivilor.main.app.dailypromotion;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

final class TagAppLinkClickListener implements View.OnClickListener {
	final DailyPromotionFragment fragment;
	final int position;

	TagAppLinkClickListener(DailyPromotionFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		HomeTracker.cacheEntry80000Tag3(String.valueOf(position + 1));
		// The clicked view must carry a HomePromotionDetailVO as its tag and the host must be a
		// MainActivity, or the casts throw.
		HomePromotionDetailVO tagVo = ((HomePromotionDetailVO) view.getTag());
		AppLinkHelper.openAppLink((MainActivity) fragment.getActivity(), tagVo.getAppLinkUrl(), "DailyPromotion");
	}
}
