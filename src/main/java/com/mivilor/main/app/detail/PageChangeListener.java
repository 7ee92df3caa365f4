/*
 * Reacts to page selection in the product summary's vertical pager; scroll callbacks are ignored.
 * Page 0 is the summary and page 1 the description. Selecting a page toggles the back image and
 * the pull-down layout, swaps the floating buttons, and reports pmId and the merchant id through
 * DetailRouter.
 */
package com.mivilor.main.app.detail;

import android.view.View;

import com.mivilor.main.app.detail.util.DetailRouter;
import com.mivilor.main.component.view.VerticalViewPager;

/**
 * page change listener
 */
final class PageChangeListener implements VerticalViewPager.OnPageChangeListener {

    final ProductSummaryActivity activity;

    PageChangeListener(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int selectedPageIndex) {
        if (selectedPageIndex == 0) {
            activity.backImg.setVisibility(View.INVISIBLE);
            if (activity.pullDownLayout != null) {
                activity.pullDownLayout.setVisibility(View.GONE);
            }
            try {
                // Any tracking exception, including one from a null productDetail, is caught and
                // printed, so the button changes below still run.
                DetailRouter.trackKeywordExtra(String.valueOf(activity.pmId),
                        String.valueOf(activity.productDetail.getMerchantId()), activity.promotionIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.hideGotoTopButton();
            activity.showGoBackButton();

        } else if (selectedPageIndex == 1) {
            activity.backImg.setVisibility(View.VISIBLE);
            if (activity.pullDownLayout != null) {
                activity.pullDownLayout.setVisibility(View.VISIBLE);
            }
            // Network images are unblocked here on the first visit to page 1. loadDescTab runs
            // only while descLoaded is false, but loadDescContent runs on every visit.
            activity.descWebView.getSettings().setBlockNetworkImage(false);
            if (!activity.descLoaded) {
                activity.loadDescTab();
            }
            activity.loadDescContent();
            activity.hideGoBackButton();
            //详情点击跳详情事件
            try {
                // The activity's from value picks the call: DailyPromotion uses the category
                // variant, and any other value, null included, uses the plain one.
                if ("DailyPromotion".equals(activity.from)) {
                    DetailRouter.trackCategoryKeywordProvince(String.valueOf(activity.pmId),
                            String.valueOf(activity.productDetail.getMerchantId()));
                } else {
                    DetailRouter.trackKeywordProvince(String.valueOf(activity.pmId),
                            String.valueOf(activity.productDetail.getMerchantId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
