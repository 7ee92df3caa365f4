/*
 * Reacts to paging of the enclosing fragment's vertical pager: any partial scroll shows the IM
 * button when dsrEnabled is set, and selecting page 1 hides the back view, marks the tab selected
 * and may load the product description.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.component.view.VerticalViewPager;

/**
 * 页面切换监听器
 */
class FlashBuyProductDetailFragment$8 implements VerticalViewPager.OnPageChangeListener {
	final FlashBuyProductDetailFragment this$0;

	FlashBuyProductDetailFragment$8(FlashBuyProductDetailFragment evt) {
		super();
		this.this$0 = evt;
	}

	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float percent, int offset) {
		if (percent > 0 && this.this$0.dsrEnabled) {
			if (!this.this$0.imButton.isShown()) {
				this.this$0.showImButton(this.this$0.imButton);
			}
		}
	}

	@Override
	public void onPageSelected(int pageId) {
		if (pageId == 1) {
			this.this$0.backView.setVisibility(View.GONE);
			this.this$0.isTabSelected = true;
			// While descRequested stays false, every selection of page 1 calls loadProductDesc
			// again with pminfoId.
			if (!this.this$0.descRequested) {
				this.this$0.loadProductDesc(this.this$0.pminfoId);
			}
		} else {
			this.this$0.backView.setVisibility(View.VISIBLE);
			this.this$0.isTabSelected = false;
		}

	}

}
