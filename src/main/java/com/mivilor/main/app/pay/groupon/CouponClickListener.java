/*
 * Click handler for the coupon row. It opens PaymentCouponActivity for a result once the receiver
 * is confirmed, and otherwise shows the choose-address toast.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.checkout.PaymentCouponActivity;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.core.util.UiHelper;

final class CouponClickListener implements android.view.View.OnClickListener {

	final GrouponFastOrderFragment fragment;
	
	CouponClickListener(GrouponFastOrderFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
        // Ignored unless the row's last child is displayed.
        if(fragment.useCouponLayout.getChildAt(fragment.useCouponLayout.getChildCount() - 1).isShown()) { 
	 		if("CONFIRMING_RECEIVER".equals(fragment.checkoutDto.getCurrentStep())) {
	 			UiHelper.showToastResource(PayResourceIds.StringRes.order_please_choose_address_str);
	 		} else
	 		{
	 			final Intent intent = new Intent(fragment.getActivity(), PaymentCouponActivity.class);
	 			// Passes the whole checkoutDto under "paymentList", where the balance listeners
	 			// pass only getPaymentList().
	 			intent.putExtra("paymentList", fragment.checkoutDto);
	 			intent.putExtra("sessionId", SessionConfig.sessionId());
	 			
				// Request code 111 keeps coupon results apart from the 110 balance results.
				fragment.startActivityForResult(intent, 111);
	 		}
        }
	}
	
}
