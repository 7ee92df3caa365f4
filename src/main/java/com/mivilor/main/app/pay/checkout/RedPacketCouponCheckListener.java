/*
 * Applies or removes a red-packet coupon when its checkbox toggles. It shows the activity's
 * progress indicator, then calls operateRedPacket with the coupon's numbers and operation code 0
 * on check or 1 on uncheck.
 */
package com.mivilor.main.app.pay.checkout;

import android.widget.CompoundButton;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentCoupon;

final class RedPacketCouponCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final CheckoutMainActivity activity;
	
	final ShoppingPaymentCoupon coupon;
	
	RedPacketCouponCheckListener(CheckoutMainActivity activity, ShoppingPaymentCoupon coupon) {
		this.activity = activity;
		this.coupon = coupon;
	}	

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// Progress is shown before the call in both directions.
		this.activity.showProgress();
		if(isChecked){
			CheckoutMainActivity.operateRedPacket(this.activity, 0, this.coupon.getRedPacketCouponNumbers());
		}else{
			CheckoutMainActivity.operateRedPacket(this.activity, 1, this.coupon.getRedPacketCouponNumbers());
		}
	}	
}
