/*
 * Attached by BankListAdapter to a supported payment-method row. A click finishes
 * ChooseBankActivity with RESULT_OK and an intent holding the method's id, name and payment type.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinevo.mobile.vo.pay.PaymentMethodVO;

final class PaymentMethodClickListener implements android.view.View.OnClickListener {
    final BankListAdapter adapter;
    final PaymentMethodVO paymentMethod;

    PaymentMethodClickListener(BankListAdapter bankListAdapter, PaymentMethodVO paymentMethodVO) {
        this.adapter = bankListAdapter;
        this.paymentMethod = paymentMethodVO;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("new_paymentMethodId", this.paymentMethod.getMethodId());
        intent.putExtra("new_bankName", this.paymentMethod.getMethodName());
        intent.putExtra("new_paymentType", this.paymentMethod.getPaymentType());
        // The gateway extra is fixed at 0 for a method pick, whereas bank picks send the bank's
        // gateway under the same key.
        intent.putExtra("new_gateWayId", 0L);
        this.adapter.activity.setResult(Activity.RESULT_OK, intent);
        this.adapter.activity.finish();
    }
}
