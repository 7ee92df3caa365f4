package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.core.util.DensityUtil;

/**
 * Shows webUpButton only after the page has scrolled more than 40 dp; otherwise it stays GONE.
 */
class WebUpScrollListener implements PageredScrollView.OnScrollListener {
    final FlashBuyProductDetailFragment fragment;

    WebUpScrollListener(final FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(final int n) {
        // The threshold is converted to pixels so it matches the scroll offset n across screen
        // densities.
        if (n <= DensityUtil.dip2px(this.fragment.getActivity(), 40.0f)) {
            this.fragment.webUpButton.setVisibility(View.GONE);
            return;
        }
        this.fragment.webUpButton.setVisibility(View.VISIBLE);
    }
}
