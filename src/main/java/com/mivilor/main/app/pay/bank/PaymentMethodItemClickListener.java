/*
 * Item click handler. It stores the tapped ShoppingPayment in the fragment's selectedPayment field
 * and then calls the static savePayment for that fragment.
 */
package com.mivilor.main.app.pay.bank;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;

import java.util.List;

/**
 * 选中一种支付方式并保存到结算
 */
final class PaymentMethodItemClickListener implements AdapterView.OnItemClickListener {
    final ChoosePaymentMethodFragment fragment;
    final List<ShoppingPayment> payments;

    PaymentMethodItemClickListener(ChoosePaymentMethodFragment fragment, List<ShoppingPayment> payments) {
        this.fragment = fragment;
        this.payments = payments;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions map straight onto this list, so it must hold the same payments, in the same
        // order, as the adapter shows. The field is set before savePayment runs.
        fragment.selectedPayment = payments.get(position);
        ChoosePaymentMethodFragment.savePayment(fragment);
    }
}
