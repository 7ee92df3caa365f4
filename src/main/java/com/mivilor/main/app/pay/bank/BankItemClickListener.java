/*
 * Handles a pick in the payment method list. It returns the chosen method to the calling screen
 * and closes the fragment's activity.
 */
package com.mivilor.main.app.pay.bank;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 选中团购订单的支付方式：交回团购下单页
 */
final class BankItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseBankFragment fragment;

    BankItemClickListener(ChooseBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The position indexes paymentMethods directly, so that list must match the adapter's rows
        // one for one. The choice travels under the key "chose_bank".
        intent.putExtra("chose_bank", fragment.paymentMethods.get(position));
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        // The result is set before finish, so the caller gets RESULT_OK together with the choice.
        fragment.getActivity().finish();
    }
}
