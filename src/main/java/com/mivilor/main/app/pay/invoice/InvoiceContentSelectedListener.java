/*
 * Spinner listener that copies the chosen entry of contentItems into contentText. It sets
 * hasChanges only when the text differs, so selecting the entry that is already current is not
 * counted as a change.
 */
package com.mivilor.main.app.pay.invoice;

import android.view.View;
import android.widget.AdapterView;

/**
 * 发票内容下拉框：记下选中的内容
 */
final class InvoiceContentSelectedListener implements AdapterView.OnItemSelectedListener {

    final MyNewInvoiceActivity activity;

    InvoiceContentSelectedListener(MyNewInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!activity.contentItems[position].equals(activity.contentText)) {
            activity.contentText = activity.contentItems[position];
            activity.hasChanges = true;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
