/*
 * Only afterTextChanged acts; the other two callbacks are empty. Each edit calls
 * InvoiceActivity.updateSubmitState with the held activity.
 */
package com.mivilor.main.mystore.order;

import android.text.Editable;
import android.text.TextWatcher;

/** Re-checks whether the invoice can be submitted as the title changes. */
final class InvoiceTextWatcher implements TextWatcher {
    final InvoiceActivity activity;

    InvoiceTextWatcher(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every change, including each character that is typed or deleted.
        InvoiceActivity.updateSubmitState(activity);
    }
}
