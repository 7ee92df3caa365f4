package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.core.util.DensityUtil;

/**
 * Shows webUpButton only after the page has scrolled more than 40 dp; otherwise it stays GONE.
 */
class FlashBuyProductDetailFragment$12 implements PageredScrollView.OnScrollListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$12(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onScroll(final int n) {
        // The threshold is converted to pixels so it matches the scroll offset n across screen
        // densities.
        if (n <= DensityUtil.dip2px(this.this$0.getActivity(), 40.0f)) {
            this.this$0.webUpButton.setVisibility(8);
            return;
        }
        this.this$0.webUpButton.setVisibility(0);
    }
}
