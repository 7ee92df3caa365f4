/*
 * Stores the picture pager's selected page on the activity. When the last picture is reached, it
 * moves the picture pager back one page and switches the vertical pager to its second page. It
 * then logs a tracking event chosen by the screen the user came from.
 */
package com.mivilor.main.app.detail;

import android.support.v4.view.ViewPager;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    final ProductSummaryActivity activity;

    PagerChangeListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // This is stored on every selection, before the last-page check, so it holds the last
        // position too.
        this.activity.flyImageIndex = position;
        // reaching the last page steps back and triggers the follow-up action
        if (position + 1 == this.activity.productDetail.getDefaultPictureURL().size()) {
            // The size check above sits outside the try block, so a null picture list from
            // productDetail throws before any paging.
            this.activity.picsView2.setCurrentItem(position - 1);
            this.activity.verticalPager.setCurrentItem(1);
            // Only the tracking calls are guarded, so a tracking failure is printed and the page
            // switch above still stands.
            try {
                // Calling equals on the literal handles a null fromSource, which falls to
                // trackProductAction like any other value except "DailyPromotion".
                if ("DailyPromotion".equals(this.activity.fromSource)) {
                    ProductDetailTracker.trackEvent82(String.valueOf(this.activity.productId2),
                            String.valueOf(this.activity.productDetail.getMerchantId()));
                } else {
                    ProductDetailTracker.trackProductAction(String.valueOf(this.activity.productId2),
                            String.valueOf(this.activity.productDetail.getMerchantId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
