/*
 * Click handler for the clear button beside the invoice title field; it empties the fragment's
 * invoiceTitleEdit.
 */
package com.mivilor.main.app.pay.giftcard;

import android.view.View;

final class InvoiceTitleClearListener implements View.OnClickListener {
    final GiftCardOrderConfirmFragment fragment;

    InvoiceTitleClearListener(GiftCardOrderConfirmFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.invoiceTitleEdit.setText("");
    }
    
}
