/*
 * Keeps the detail activity's floating and banner views in step with list scrolling. On every
 * scroll it stores the first visible item in the activity and shows floatLayout while headerLogo's
 * top on screen lies above the logo's own height. It also resizes bannerUpLayout to the distance
 * by which headerDiscountLayout's bottom still lies below topLayout's top.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

final class ScrollListener implements android.widget.AbsListView.OnScrollListener {
    final BrandGrouponDetailActivity activity;

    ScrollListener(final BrandGrouponDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScroll(android.widget.AbsListView absListView, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        activity.position = firstVisibleItem;
        int[] arrivalDiscountLayout = new int[2];
        activity.headerLogo.getLocationOnScreen(arrivalDiscountLayout);
        // Example: a 60 px logo with its top at screen y 40 shows the float layout; at y 60 or
        // more it is gone.
        if (arrivalDiscountLayout[1] < activity.headerLogo.getHeight()) {
            activity.floatLayout.setVisibility(View.VISIBLE);
        } else {
            activity.floatLayout.setVisibility(View.GONE);
        }
        arrivalDiscountLayout = new int[2];
        activity.headerDiscountLayout.getLocationOnScreen(arrivalDiscountLayout);
        activity.topLayout.getLocationOnScreen(activity.sizes);
        // Example: a discount-layout bottom at 300 and a topLayout top at 120 give 180 px; once
        // the discount layout scrolls above topLayout, the height is clamped to 0. activity.sizes
        // is overwritten in place on each call.
        int height = (arrivalDiscountLayout[1] + activity.headerDiscountLayout.getHeight())
                - activity.sizes[1];
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = activity.bannerUpLayout.getLayoutParams();
            layoutParams.height = height;
            activity.bannerUpLayout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = activity.bannerUpLayout.getLayoutParams();
            layoutParams.height = 0;
            activity.bannerUpLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onScrollStateChanged(android.widget.AbsListView absListView, int scrollState) {
    }
}
