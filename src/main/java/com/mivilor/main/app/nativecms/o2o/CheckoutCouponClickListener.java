/*
 * Opens the payment-coupon screen from checkout for a result, passing the checkout's payment data
 * and the merchant, province and business-type values the activity holds, then plays the push-up
 * enter and exit animations.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.nativecms.CmsConstants;
import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.NativeCmsResources;

final class CheckoutCouponClickListener implements View.OnClickListener {
    final O2OCheckoutActivity activity;

    CheckoutCouponClickListener(O2OCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Logs the coupon click with code 1 before leaving the screen.
        CmsStatistics.trackCouponClick("1");
        Intent intent = new Intent(activity, O2OPaymentCouponActivity.class);
        intent.putExtra("from", "O2OCheckoutActivity");
        // Keys here must match what the coupon screen reads; note virtualProvinceId here against
        // virtualprovinceid elsewhere. The sessionId extra carries CmsConstants.storageKey(), and
        // the result returns under code 111.
        intent.putExtra("paymentList", activity.checkout);
        intent.putExtra("sessionId", CmsConstants.storageKey());
        // couponType is fixed at 0 and isRayBuy at true for every coupon request made from this
        // screen.
        intent.putExtra("couponType", "0");
        intent.putExtra("isRayBuy", true);
        intent.putExtra("virtualProvinceId", activity.virtualProvinceId);
        intent.putExtra("mobilebiztype", activity.mobileBizType);
        intent.putExtra("o2omerchantid", activity.o2oMerchantId);
        activity.startActivityForResult(intent, 111);
        // Called right after startActivityForResult so the animation applies to this transition.
        activity.overridePendingTransition(NativeCmsResources.Animations.push_enter_up, NativeCmsResources.Animations.push_exit_up);
    }
}
