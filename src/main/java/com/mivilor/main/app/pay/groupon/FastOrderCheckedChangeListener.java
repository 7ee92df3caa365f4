/*
 * Switches invoice mode when the fast-order invoice check box changes. Each change logs a tracking
 * event, sets the fragment's needInvoice flag and makes the invoice row clickable or not. Checking
 * opens the invoice editor only if no invoice is loaded yet, and unchecking resets the invoice
 * state.
 */
package com.mivilor.main.app.pay.groupon;

import android.widget.CompoundButton;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;

final class FastOrderCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final GrouponFastOrderFragment fragment;
    final ShoppingCheckoutDTO dto;

    FastOrderCheckedChangeListener(GrouponFastOrderFragment fragment, ShoppingCheckoutDTO shoppingCheckoutDTO) {
        this.fragment = fragment;
        this.dto = shoppingCheckoutDTO;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            PayTracker.trackEvent560000A("1", "1");
            this.fragment.needInvoice = true;
            this.fragment.invoiceLayout.setClickable(true);
            // An invoice that is already loaded is kept, so the editor opens only when
            // invoiceLoaded is false.
            if (!this.fragment.invoiceLoaded) {
                this.fragment.showInvoiceEditor(this.dto);
                return;
            }
            return;
        }
        PayTracker.trackEvent560000A("2", "2");
        this.fragment.needInvoice = false;
        // Clears the fragment's invoice data through its static helper before the row stops taking
        // clicks.
        GrouponFastOrderFragment.resetInvoiceState(this.fragment);
        this.fragment.invoiceLayout.setClickable(false);
    }
}
