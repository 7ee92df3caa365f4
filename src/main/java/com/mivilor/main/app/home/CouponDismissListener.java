/*
 * Hides the new-user coupon info view in the fragment's root layout whenever the coupon dialog is
 * dismissed.
 */
package com.mivilor.main.app.home;

import android.content.DialogInterface;
import android.view.View;

class CouponDismissListener implements DialogInterface.OnDismissListener {
    final CmsHomeFragment fragment;

    CouponDismissListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.rootView.findViewById(R.id.home_new_user_coupon_info).setVisibility(View.GONE);
    }
}
