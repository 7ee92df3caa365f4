/*
 * Asks the hosting CMSActivity for the next page of a product column. The label is disabled and
 * the section marked as loading before the request, so taps made meanwhile do nothing.
 */
package com.mivilor.main.cms;

import android.view.View;

final class ProductMoreClickListener implements View.OnClickListener {
	final ProductTwoView productView;
	final CmsSection loader;

	ProductMoreClickListener(ProductTwoView productView, CmsSection loader) {
		this.productView = productView;
		this.loader = loader;
	}

	@Override
	public final void onClick(View v) {
		productView.showMoreView.setText("正在加载");
		productView.showMoreView.setClickable(false);
		loader.setLoadingMore(true);
		if (productView.context instanceof CMSActivity) {
			((CMSActivity) productView.context).loadCmsColumnDetail(loader.getPromotionId(), 1, loader.getCurrentPage() + 1, loader);
		}
	}
}
