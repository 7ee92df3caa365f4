/*
 * Takes the index chosen in the head-type dialog, shows that option, shows or hides the title
 * row's container, refreshes the submit state and then closes the dialog.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.util.ChoiceCallback;

/** The picked invoice head type is shown; only "单位" needs the title row. */
final class InvoiceTypeSelectListener2 implements ChoiceCallback {
    final InvoiceActivity activity;

    InvoiceTypeSelectListener2(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoiceSelected(DialogInterface dialog, int position) {
        // position indexes invoiceTypeOptions directly, so the dialog must be built from this same
        // array.
        String type = activity.invoiceTypeOptions[position];
        activity.invoiceTypeTv.setText(type);
        ((LinearLayout) activity.invoiceTitleEdt.getParent())
                .setVisibility("单位".equals(type) ? View.VISIBLE : View.GONE);
        // Called after the type text and the row are set, so the check runs on the new choice.
        InvoiceActivity.updateSubmitState(activity);
        dialog.cancel();
    }
}
