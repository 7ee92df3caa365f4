/*
 * Reacts when the product summary's vertical pager settles on page 0 or page 1, toggling the
 * bottom controls and firing tracking; other page numbers are ignored. Page 1 also unblocks
 * network images in descWebView and loads the description while descLoaded is false. Cart and
 * favorite tracking runs on every selection of page 1, not just once.
 */
package com.mivilor.main.app.detail;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.track.Tracker;

final class SummaryPageChangeListener implements VerticalViewPager.OnPageChangeListener {
    final ProductSummaryActivity activity;

    SummaryPageChangeListener(final ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {

    }

    @Override
    public final void onPageScrolled(final int v, final float partial, final int dis) {

    }

    @Override
    public final void onPageSelected(final int page) {
        // Back on page 0, the back image and second bottom bar are hidden, the hint image is
        // hidden and the float buttons return.
        if (page == 0) {
            activity.bottomBackImage.setVisibility(View.INVISIBLE);
            if (activity.bottomLayout2 != null) {
                activity.bottomLayout2.setVisibility(View.GONE);
            }
            // Caught so that a null productDetail or a tracker failure only prints a stack trace
            // and does not break page switching.
            try {
                ProductDetailTracker.trackProductDetailAction(String.valueOf(activity.productId2),
                        String.valueOf(activity.productDetail.getMerchantId()), activity.searchText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.hideHintImage();
            activity.showFloatButtons();

        } else if (page == 1) {
            activity.bottomBackImage.setVisibility(View.VISIBLE);
            if (activity.bottomLayout2 != null) {
                activity.bottomLayout2.setVisibility(View.VISIBLE);
            }
            // Description images start loading only once this page is reached.
            activity.descWebView.getSettings().setBlockNetworkImage(false);
            if (!activity.descLoaded) {
                activity.loadDetailDesc();
            }
            // cartFlag and isFavorite are Boolean objects; the null checks avoid unboxing null.
            if (activity.cartFlag != null && activity.cartFlag) {
                activity.trackCart();
                Tracker.trackBatch("320000", null, "ad.dolphin.bidding", activity.keywordList,
                        activity.labelList);
            }
            if (activity.isFavorite != null && activity.isFavorite) {
                activity.trackFavorite();
                Tracker.trackBatch("320000",
                        activity.productDetail.getPmId() != null ? String.valueOf(activity.productDetail.getPmId())
                                : null, "brain", activity.imageUrls, activity.thumbUrls);
            }
            activity.trackJPush();
            activity.trackKerLa();
            try {
                // Views from the DailyPromotion source get their own tracking event; all others
                // use the generic product action.
                if ("DailyPromotion".equals(activity.fromSource)) {
                    ProductDetailTracker.trackEvent82(String.valueOf(activity.productId2),
                            String.valueOf(activity.productDetail.getMerchantId()));
                } else {
                    ProductDetailTracker.trackProductAction(String.valueOf(activity.productId2),
                            String.valueOf(activity.productDetail.getMerchantId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
