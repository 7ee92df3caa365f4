/*
 * Click handler that opens the fast-order fragment's invoice editor. It passes the checkout DTO
 * that was handed to the listener when it was built.
 */
package com.mivilor.main.app.pay.groupon;

import android.view.View;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;

final class FastOrderCheckoutClickListener implements View.OnClickListener {
    final GrouponFastOrderFragment fragment;
    final ShoppingCheckoutDTO dto;

    FastOrderCheckoutClickListener(GrouponFastOrderFragment fragment, ShoppingCheckoutDTO shoppingCheckoutDTO) {
        this.fragment = fragment;
        this.dto = shoppingCheckoutDTO;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.showInvoiceEditor(this.dto);
    }
}
