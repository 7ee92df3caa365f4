/*
 * Guards the fast-order invoice check box. A change made while the receiver is unconfirmed, or
 * with no invoice data, shows a toast and unchecks the box.
 */
package com.mivilor.main.app.pay.groupon;

import android.widget.CompoundButton;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceDTO;
import com.mivilor.main.component.dialog.UiUtils;

final class InvoiceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final GrouponFastOrderFragment fragment;
    final String receiverStep;
    final ShoppingInvoiceDTO invoice;

    InvoiceCheckedChangeListener(GrouponFastOrderFragment fragment, String str, ShoppingInvoiceDTO invoice) {
        this.fragment = fragment;
        this.receiverStep = str;
        this.invoice = invoice;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The step string and invoice are fixed when the listener is built, so later changes in
        // the fragment do not affect this test.
        if ("CONFIRMING_RECEIVER".equals(this.receiverStep) || this.invoice == null) {
            UiUtils.showToastMessage("请先确认收货地址");
            this.fragment.invoiceCheckBox.setChecked(false);
        }
    }
}
