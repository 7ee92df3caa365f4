/*
 * Click handler for a product card that reports the product's id and two tracking fields, then
 * opens the product's hot-product URL.
 */
package com.mivilor.main.app.chophand;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;

final class ChopHandProductClickListener implements View.OnClickListener {
    final ChopHandPriceFragment fragment;
    final MobileProductVO product;

    ChopHandProductClickListener(final ChopHandPriceFragment fragment, final MobileProductVO mobileProductVO) {
        this.fragment = fragment;
        this.product = mobileProductVO;
    }

    @Override
    public final void onClick(final View view) {
        HomeTracker.reportCouponAction12(this.product.getPmId() + "", this.product.getTc(), this.product.getTce());
        // The cast requires the fragment to be attached to a MainActivity; any other host activity
        // throws ClassCastException.
        AppLinkHelper.openAppLink((MainActivity) this.fragment.getActivity(), this.product.getHotProductUrlForWinSys(), "chophandprice");
    }
}
