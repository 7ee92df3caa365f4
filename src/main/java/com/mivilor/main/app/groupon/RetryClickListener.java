/*
 * Tapping the bound view makes the view-pager fragment show the remaining brands through
 * showMoreBrands; nothing else happens here.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

/**
 * 查看更多品牌：加入其余的品牌团.
 */
final class RetryClickListener implements View.OnClickListener {

    final GrouponHomeViewPagerFragment fragment;

    RetryClickListener(final GrouponHomeViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.showMoreBrands();
    }
}
