/*
 * Starts the coupon screen from either checkout screen. CheckoutScreens supplies the current
 * checkout, the session id and the mall flag.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.mystore.coupon.CouponActivity;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/** Opens the coupon choice of the checkout; the new checkout comes back as request code 7. */
final class CouponClickListener implements View.OnClickListener {
    final Activity activity;

    CouponClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, CouponActivity.class);
        MobileCheckoutDTO checkout = CheckoutScreens.checkout(activity);
        // The coupon data extra is added only when a checkout with a payment list exists. The
        // session id and mall flag are always sent, as null or false when the activity is neither
        // checkout screen.
        if (checkout != null && checkout.getPaymentList() != null) {
            intent.putExtra("data", checkout.getPaymentList().getPaymentCoupon());
        }
        intent.putExtra("SESSION_ID", CheckoutScreens.sessionId(activity));
        intent.putExtra("isMall", CheckoutScreens.isMall(activity));
        activity.startActivityForResult(intent, 7);
    }
}
