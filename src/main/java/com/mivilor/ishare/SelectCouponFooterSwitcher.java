package com.mivilor.ishare;

import android.view.View;

/**
 * A tap on the "load more" footer puts the progress footer in its place and loads the next page
 * (the answer puts the right footer back).
 */
final class SelectCouponFooterSwitcher implements View.OnClickListener
{
    SelectCouponFooterSwitcher(SelectCouponActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.listView.removeFooterView(activity.loadMoreView);
        activity.listView.addFooterView(activity.progressView);
        activity.loadCoupons();
    }

    final SelectCouponActivity activity;
}
