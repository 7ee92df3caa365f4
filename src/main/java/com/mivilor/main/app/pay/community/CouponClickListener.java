/*
 * Opens the coupon screen from the order fragment. It tracks the tap, then starts
 * PaymentCouponActivity with the fragment's checkout data, session id, virtual province id and a
 * group-buy flag, expecting a result under request code 111.
 */
package com.mivilor.main.app.pay.community;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.checkout.PaymentCouponActivity;
import com.mivilor.main.app.pay.tracking.PayTracker;

final class CouponClickListener implements View.OnClickListener {
    final CommunityGrouponOrderFragment fragment;

    CouponClickListener(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PayTracker.trackCouponClick();
        Intent intent = new Intent(fragment.getActivity(), PaymentCouponActivity.class);
        intent.putExtra("from", "CommunityGrouponOrderConfirmActivity");
        intent.putExtra("paymentList", fragment.checkoutDTO);
        intent.putExtra("sessionId", SessionConfig.sessionId());
        intent.putExtra("isRayBuy", true);
        intent.putExtra("virtualProvinceId", fragment.virtualProvinceId);
        // The fragment, not its activity, starts the screen, so the fragment's onActivityResult
        // receives code 111.
        fragment.startActivityForResult(intent, 111);
    }
}
