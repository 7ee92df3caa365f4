/*
 * Click handler for the coupon header's get button, carrying the activity id it was built with.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

/**
 * 领取抵用券：未登录先去登录。
 */
final class CouponGetClickListener implements View.OnClickListener {
    final FlashBuyProductListFragment listFragment;
    final Long activeId;

    CouponGetClickListener(FlashBuyProductListFragment fragment, Long activeId) {
        this.listFragment = fragment;
        this.activeId = activeId;
    }

    @Override
    public final void onClick(View v) {
        // When the user is logged in, the coupon request goes out at once with activeId. Otherwise
        // only the login screen opens and nothing is queued, so the user must tap again.
        if (UserSession.isLoggedIn()) {
            listFragment.receiveCoupon(activeId);
        } else {
            AppContext.startLogin(listFragment.getActivity(), null);
        }
    }
}
