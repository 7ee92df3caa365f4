/*
 * Handles taps on payment method rows. It writes the tapped group's payment type into paymentIdTv,
 * or clears it, and updates the payment label to match.
 */
package com.mivilor.main.app.pay.giftcard;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.component.dialog.UiUtils;

final class PaymentMethodClickListener implements AdapterView.OnItemClickListener {

    final GiftCardOrderConfirmFragment fragment;
    final TextView paymentNameTv;
    final GiftCardOrderConfirmFragment.PaymentMethodAdapter adapter;

    PaymentMethodClickListener(GiftCardOrderConfirmFragment fragment, TextView paymentNameTv, GiftCardOrderConfirmFragment.PaymentMethodAdapter adapter ) {
        this.fragment = fragment;
        this.paymentNameTv = paymentNameTv;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A tap on the already chosen row deselects it. For example, paymentIdTv "2" and a tapped
        // group of type 2 reset it to "0" with the red prompt, which checkAndSubmitOrder rejects.
        if (UiUtils.getTrimmedText(fragment.paymentIdTv).equals("" + fragment.paymentMethodGroups.get(position).getPaymentType())) {
            fragment.paymentIdTv.setText("0");
            paymentNameTv.setTextColor(Color.RED);
            paymentNameTv.setText("请选择");
        } else {
            fragment.paymentIdTv.setText("" + fragment.paymentMethodGroups.get(position).getPaymentType());
            paymentNameTv.setText("" + fragment.paymentMethodGroups.get(position).getName());
            paymentNameTv.setTextColor(fragment.getResources().getColor(R.color.order_labal));
        }
        // Redraws the rows so each checkmark follows the new paymentIdTv text.
        adapter.notifyDataSetChanged();
    }
}
