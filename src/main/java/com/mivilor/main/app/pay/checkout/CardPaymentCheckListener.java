/*
 * Reacts to the card-account checkbox by writing the card account type and the card amount onto
 * the checkout activity, then asking it to request an SMS code for that amount.
 */
package com.mivilor.main.app.pay.checkout;

import android.widget.CompoundButton;

import java.math.BigDecimal;

final class CardPaymentCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final CheckoutMainActivity activity;
	
	final BigDecimal amount;
	
	final BigDecimal maxAmount;	
	
	CardPaymentCheckListener(CheckoutMainActivity activity, BigDecimal amount,
			BigDecimal maxAmount) {
		this.activity = activity;
		this.amount = amount;
		this.maxAmount = maxAmount;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		this.activity.accountType = "card";
		if(isChecked){
			// The amount is capped at the maximum: amount 120 with maximum 100 gives 100, and
			// amount 80 gives 80. Unchecking sends "0".
			this.activity.cardAccountAmount = this.amount.compareTo(this.maxAmount) > 0 
					? this.maxAmount : this.amount;
		}else{
			this.activity.cardAccountAmount = BigDecimal.ZERO;
		}
		CheckoutMainActivity.requestAccountSms(this.activity, this.activity.cardAccountAmount
				.toString());
	}

}
