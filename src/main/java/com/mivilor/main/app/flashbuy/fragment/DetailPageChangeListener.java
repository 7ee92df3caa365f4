/*
 * Reacts to the detail fragment's vertical pager. Any scroll shows the floating view when it is
 * enabled and hidden. Selecting page 1 hides the first-page-only view, sets the second-page flag
 * and loads the detail page if it has not loaded yet; any other page reverses the view and the
 * flag.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.component.view.VerticalViewPager;

class DetailPageChangeListener implements VerticalViewPager.OnPageChangeListener {
    final FlashBuyProductDetailFragment fragment;

    DetailPageChangeListener(FlashBuyProductDetailFragment t) {
        fragment = t;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (arg1 > 0 && fragment.floatingViewEnabled && !fragment.floatingView.isShown()) {
            FlashBuyProductDetailFragment.showFloatingView(fragment, fragment.floatingView);
        }
    }

    @Override
    public void onPageSelected(int arg0) {
        if (arg0 == 1) {
            fragment.firstPageOnlyView.setVisibility(View.GONE);
            fragment.isSecondPage = true;
            // detailLoaded keeps repeated visits to page 1 from loading the detail again.
            if (!fragment.detailLoaded) {
                FlashBuyProductDetailFragment.loadDetailPage(fragment, fragment.detailKey);
            }
        } else {
            fragment.firstPageOnlyView.setVisibility(View.VISIBLE);
            fragment.isSecondPage = false;
        }
    }
}
