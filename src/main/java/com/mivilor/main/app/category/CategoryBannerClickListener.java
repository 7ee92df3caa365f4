/*
 * Handles a tap on one category banner: it wraps the stored position into the promotion list,
 * caches the category id and one-based slot for tracking, then opens that promotion's app link
 * with the source "category".
 */
package com.mivilor.main.app.category;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

final class CategoryBannerClickListener implements android.view.View.OnClickListener {

	final CategoryBannerAdapter adapter;
	final int position;
	
	CategoryBannerClickListener(CategoryBannerAdapter categoryBannerAdapter, int position) {
		this.adapter = categoryBannerAdapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// Modulo maps any position onto the list, e.g. position 7 with 3 promotions gives index 1;
		// the list must not be empty.
		int realPosition = position % this.adapter.promotions.size();
		// The tracked position is the banner item position plus one.
		HomeTracker.cacheEventValue3(String.valueOf(adapter.activity.currentCategoryId), "" + (realPosition + 1));
		HomePromotionDetailVO data = (HomePromotionDetailVO) this.adapter.promotions.get(realPosition);
		AppLinkHelper.openUrl(this.adapter.activity, data.getAppLinkUrl(), "category");
	}
}
