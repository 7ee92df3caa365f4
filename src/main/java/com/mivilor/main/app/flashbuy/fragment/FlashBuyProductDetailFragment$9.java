/*
 * Toggles the enclosing fragment's IM button from the scroll position: the button is hidden at
 * zero or below, and is shown above zero only while dsrEnabled is set.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.component.view.PageredScrollView;

class FlashBuyProductDetailFragment$9 implements PageredScrollView.OnScrollListener {
	final FlashBuyProductDetailFragment this$0;

	FlashBuyProductDetailFragment$9(FlashBuyProductDetailFragment dre) {
		super();
		this.this$0 = dre;
	}

	@Override
	public void onScroll(int position) {
		if (position <= 0) {
			if (this.this$0.imButton.isShown()) {
				this.this$0.hideImButton(this.this$0.imButton);
			}
		} else {
			if (this.this$0.dsrEnabled) {
				if (!this.this$0.imButton.isShown()) {
					this.this$0.showImButton(this.this$0.imButton);
				}
			}
		}
	}
}
