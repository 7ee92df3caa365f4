/*
 * Reacts to the vertical pager switching between its two pages. Page 0 hides both tips, refreshes
 * the page and shows the detail tabs. Page 1 shows the bottom tip and loads images and
 * descriptions only while summaryLoaded is false. It then loads product info and records the page
 * view on every visit.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.component.view.VerticalViewPager;

final class SummaryPageChangeListener implements VerticalViewPager.OnPageChangeListener {
	final RaybuyProductSummaryActivity activity;

	SummaryPageChangeListener(RaybuyProductSummaryActivity activity) {
		this.activity = activity;
	}

	public final void onPageScrollStateChanged(int state) {
	}

	public final void onPageScrolled(int position, float ratio, int offset) {
	}

	public final void onPageSelected(int position) {
		if (position == 0) {
			activity.bottomTip.setVisibility(View.INVISIBLE);
			// topTip may be null, so it is checked before hiding, while bottomTip is used without
			// a check.
			if (activity.topTip != null) {
				activity.topTip.setVisibility(View.GONE);
			}
			activity.refreshPage();
			RaybuyProductSummaryActivity.showDetailTabs(activity);
		} else if (position == 1) {
			activity.bottomTip.setVisibility(View.VISIBLE);
			if (!activity.summaryLoaded) {
				RaybuyProductSummaryActivity.loadLargerImages(activity);
				RaybuyProductSummaryActivity.loadDescList(activity);
			}
			RaybuyProductSummaryActivity.loadProductInfo(activity);
			RaybuyProductSummaryActivity.trackPageView(activity);
			// A failure in this extra tracking call is printed and swallowed so that the page
			// switch still completes.
			try {
				ProductDetailTracker.trackProductView1321(String.valueOf(activity.productId));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if (position == 0) {
			activity.refreshPage();
		}
	}
}
