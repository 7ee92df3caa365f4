/*
 * Loads the next page of a groupon column when the show-more label is tapped. Until
 * GrouponTwoView.setShowMore(true, ...) runs again, the label stays unclickable and the section's
 * loading flag stays true.
 */
package com.mivilor.main.cms;

import android.view.View;

final class GrouponMoreClickListener implements View.OnClickListener {
	final GrouponTwoView grouponView;
	final CmsSection loader;

	GrouponMoreClickListener(GrouponTwoView grouponView, CmsSection loader) {
		this.grouponView = grouponView;
		this.loader = loader;
	}

	@Override
	public final void onClick(View v) {
		grouponView.showMoreView.setText("正在加载");
		grouponView.showMoreView.setClickable(false);
		loader.setLoadingMore(true);
		// The column request passes type 1, as product paging does; coupon paging passes 3.
		if (grouponView.context instanceof CMSActivity) {
			((CMSActivity) grouponView.context).loadCmsColumnDetail(loader.getPromotionId(), 1, loader.getCurrentPage() + 1, loader);
		}
	}
}
