/*
 * Click listener bound to one supported payment-method row. A click ends the adapter's
 * ChooseBankForMobileActivity with RESULT_OK and an intent carrying that method's id, name and
 * payment type.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinevo.mobile.vo.pay.PaymentMethodVO;

final class MobilePaymentMethodClickListener implements android.view.View.OnClickListener {
    final MobileBankListAdapter adapter;
    final PaymentMethodVO paymentMethod;

    MobilePaymentMethodClickListener(MobileBankListAdapter mobileBankListAdapter, PaymentMethodVO paymentMethodVO) {
        this.adapter = mobileBankListAdapter;
        this.paymentMethod = paymentMethodVO;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("new_paymentMethodId", this.paymentMethod.getMethodId());
        intent.putExtra("new_bankName", this.paymentMethod.getMethodName());
        intent.putExtra("new_paymentType", this.paymentMethod.getPaymentType());
        // Method choices always report gateway 0, whereas a bank choice reports its real gateway
        // under this key.
        intent.putExtra("new_gateWayId", 0L);
        this.adapter.activity.setResult(Activity.RESULT_OK, intent);
        this.adapter.activity.finish();
    }
}
