/*
 * Click handler for the cash balance row. It mirrors the card listener, but marks the request as
 * "cash" and uses a literal toast text instead of a string resource.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.checkout.PaymentBanlanceActivity;
import com.mivilor.main.core.util.UiHelper;

final class CashPaymentClickListener implements android.view.View.OnClickListener {
	
	final GrouponFastOrderFragment fragment;
	
	CashPaymentClickListener(GrouponFastOrderFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
        // Nothing happens unless the row's last child is currently displayed.
        if(fragment.payBalanceLayout.getChildAt(fragment.payBalanceLayout.getChildCount() - 1).isShown()) { 
		 	if("CONFIRMING_RECEIVER".equals(fragment.checkoutDto.getCurrentStep())) {
		 		UiHelper.showToast("请选择收货地址");
		 	} else {
				final Intent intent = new Intent(fragment.getActivity(), PaymentBanlanceActivity.class);
				intent.putExtra("paymentList", fragment.checkoutDto.getPaymentList());
				intent.putExtra("paymentType", "cash");
				intent.putExtra("sessionId", SessionConfig.sessionId());
				
				// The result comes back to the fragment under request code 110, shared with the
				// card flow.
				fragment.startActivityForResult(intent, 110);
		 	}
        }
	}
	
}
