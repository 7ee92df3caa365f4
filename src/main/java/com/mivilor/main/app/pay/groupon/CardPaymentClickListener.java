/*
 * Click handler for the card balance row of the fast-order page. It opens PaymentBanlanceActivity
 * in "card" mode for a result, unless the checkout is still at the receiver-confirmation step.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.checkout.PaymentBanlanceActivity;
import com.mivilor.main.core.util.UiHelper;

final class CardPaymentClickListener implements android.view.View.OnClickListener {
	
	final GrouponFastOrderFragment fragment;
	
	CardPaymentClickListener(GrouponFastOrderFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
        // Acts only when the layout's last child is on screen; isShown also requires every
        // ancestor to be visible.
        if(fragment.cardBalanceLayout.getChildAt(fragment.cardBalanceLayout.getChildCount() - 1).isShown()) { 
		 	// While the address is unconfirmed, a toast asks for it and no screen opens.
		 	if("CONFIRMING_RECEIVER".equals(fragment.checkoutDto.getCurrentStep())) {
		 		UiHelper.showToastResource(PayResourceIds.StringRes.order_please_choose_address_str);
		 	} else {
				final Intent intent = new Intent(fragment.getActivity(), PaymentBanlanceActivity.class);
				intent.putExtra("paymentList", fragment.checkoutDto.getPaymentList());
				intent.putExtra("paymentType", "card");
				intent.putExtra("sessionId", SessionConfig.sessionId());
				
				// Uses the same request code, 110, as the cash listener.
				fragment.startActivityForResult(intent, 110);
		 	}
        }
	}
	
}
