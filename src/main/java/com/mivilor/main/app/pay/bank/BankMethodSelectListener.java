/*
 * Handles a tap on a bank method by storing that method on the adapter's activity. If the activity
 * already holds a checkout DTO it submits the payment; otherwise it starts online payment for the
 * tapped payment.
 */
package com.mivilor.main.app.pay.bank;

import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlineBankMethod;
import com.mivilor.main.app.pay.vo.output.mystore.MyyhdOnlinePaymentVo;

final class BankMethodSelectListener implements BankView.OnBankMethodListener {
	
	final ChooseBankNewActivity.BankListAdapter chooser;
	
	BankMethodSelectListener(final ChooseBankNewActivity.BankListAdapter chooser){
		this.chooser = chooser;
	}

	@Override
	public final void onBankMethodClick(MyyhdOnlinePaymentVo payment,
			MyyhdOnlineBankMethod bankMethod) {
		chooser.activity.bankMethod = bankMethod;
		if (chooser.activity.checkoutDTO != null) {
			chooser.activity.submitPayment();
		} else {
			chooser.activity.startOnlinePay(payment);
		}
	}
	
}
