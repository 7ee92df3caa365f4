/*
 * Loads the next page of coupons once the list comes to rest with its last row on screen and fewer
 * coupons are displayed than the reported total. It reads MyCoupon's shared paging state: the
 * displayed list, the total size and the loading flag. It also reads the mall/store flag, which
 * picks the loader to call.
 */
package com.mivilor.main.mystore.coupon;

import android.widget.AbsListView;

final class CouponScrollListener implements AbsListView.OnScrollListener {
    final MyCoupon coupon;

    CouponScrollListener(MyCoupon coupon) {
        this.coupon = coupon;
    }

    /**
     * Left empty; paging is checked only when scrolling stops.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (coupon.displayedCoupons.size() < coupon.totalSize) {
                    // The last row is visible when its position equals count minus one; with 20
                    // rows, that is position 19.
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        // 数据加载完
                        if (!coupon.loading) {
                            // The page advances before the load call, so the loader asks for the
                            // following page.
                            coupon.advancePage();
                            if (!coupon.mallSelected) {
                                coupon.loadStoreCoupons();
                            } else {
                                coupon.loadMallCoupons();
                            }

                        }
                    }
                }
                break;
        }
    }

}
