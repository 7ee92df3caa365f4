/*
 * Requests the next coupon page for a CMS section when its show-more label is tapped. The label is
 * set to a loading text and made unclickable first.
 */
package com.mivilor.main.cms;

import android.view.View;

final class CouponMoreClickListener implements View.OnClickListener {
	final CouponView view;
	final CmsSection loader;

	CouponMoreClickListener(CouponView view, CmsSection loader) {
		this.view = view;
		this.loader = loader;
	}

	@Override
	public final void onClick(View v) {
		view.showMoreView.setText("正在加载");
		view.showMoreView.setClickable(false);
		loader.setLoadingMore(true);
		// Only a CMSActivity can load the page. Elsewhere the label stays disabled and the section
		// stays flagged as loading.
		if (view.context instanceof CMSActivity) {
			((CMSActivity) view.context).loadCouponPage(loader.getPromotionId(), 3, loader.getCurrentPage() + 1, loader);
		}
	}
}
