/*
 * Shows or hides the detail fragment's floating view based on the scroll distance from the top.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.mivilor.main.component.view.PageredScrollView;

class DetailScrollListener implements PageredScrollView.OnScrollListener {
    final FlashBuyProductDetailFragment fragment;

    DetailScrollListener(FlashBuyProductDetailFragment t) {
        fragment = t;
    }

    @Override
    public void onScroll(int verticalDistanceToTop) {
        // At or above the top, the view is hidden whether or not it is enabled. Below the top, it
        // is shown only when enabled and not already visible.
        if (verticalDistanceToTop <= 0) {
            if (fragment.floatingView.isShown()) {
                FlashBuyProductDetailFragment.hideFloatingView(fragment, fragment.floatingView);
            }
        } else if (fragment.floatingViewEnabled && !fragment.floatingView.isShown()) {
            FlashBuyProductDetailFragment.showFloatingView(fragment, fragment.floatingView);
        }
    }
}
