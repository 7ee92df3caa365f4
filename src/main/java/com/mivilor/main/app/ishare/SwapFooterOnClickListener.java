package com.mivilor.main.app.ishare;

import android.view.View;

/**
 * A tap on the "load more" footer puts the progress footer in its place and loads the next page
 * (the answer puts the right footer back).
 */
final class SwapFooterOnClickListener implements View.OnClickListener {
    final SelectCouponActivity activity;

    SwapFooterOnClickListener(SelectCouponActivity selectCouponActivity) {
        activity = selectCouponActivity;
    }

    @Override
    public void onClick(View v) {
        activity.couponListView.removeFooterView(activity.loadMoreView);
        activity.couponListView.addFooterView(activity.progressFooter);
        activity.loadCoupons();
    }
}
