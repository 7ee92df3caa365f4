/*
 * Click handler for one recommended product. It records one or two statistics events with the
 * item's 1-based position, then opens the product summary for that product's pmId, flagged as
 * opened from the interested list.
 */
package com.mivilor.main.mall.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.net.StatTracker;
import com.prinevo.central.model.BusinessProductVO;

class ProductRecommendItemClickListener implements View.OnClickListener {
	final ProductRecommendView recommendView;
		final int position;
		final BusinessProductVO productInterestedVO;

		ProductRecommendItemClickListener(ProductRecommendView recommendView, int position, BusinessProductVO productInterestedVO) {
			this.recommendView = recommendView;
			this.position = position;
			this.productInterestedVO = productInterestedVO;
		}

		@Override
		public void onClick(View v) {
			// The extra event fires only when the owning view is marked as shown from the daily
			// screen. Position 0 is reported as "1".
			if (recommendView.ismIsFromDaily()) {
				StatTracker.trackEvent81000_8(String.valueOf(position + 1));
			}
			StatTracker.trackEvent300000_8(position+1);
			Intent intent = new Intent(recommendView.getContext(), ProductSummaryActivity.class);
			intent.putExtra("PRODUCT_PMID", productInterestedVO.getPmId());
			intent.putExtra("isViewInterested", true);
			recommendView.getContext().startActivity(intent);
		}
	}
