/*
 * Shows or hides the invoice details layout as the invoice switch toggles, and records the choice
 * on the fragment as needInvoice, 1 when on and 0 when off.
 */
package com.mivilor.main.app.pay.giftcard;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

final class InvoiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    
    final GiftCardOrderConfirmFragment fragment;
    final LinearLayout invoiceLayout;

    InvoiceSwitchListener(GiftCardOrderConfirmFragment fragment, LinearLayout layout){
        this.fragment = fragment;
        invoiceLayout = layout;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //发票信息显示控制
        if (isChecked) {
            invoiceLayout.setVisibility(View.VISIBLE);
            fragment.needInvoice=1;
        } else {
            // GONE rather than INVISIBLE, so the hidden layout takes up no space.
            invoiceLayout.setVisibility(View.GONE);
            fragment.needInvoice=0;
        }
    }
}
