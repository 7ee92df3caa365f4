/*
 * Sets invoiceContentTv from OrderActivity2.invoiceContents at the picked index, then dismisses
 * the dialog.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceListener;

/** The chosen invoice content is shown. */
final class ValuePickerDialogListener implements ChoiceListener {
    final OrderActivity2 activity;

    ValuePickerDialogListener(OrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoice(DialogInterface dialog, int which) {
        // A null array or an index out of range leaves the text as it was, and the dialog still
        // closes.
        if (activity.invoiceContents != null && which >= 0 && which < activity.invoiceContents.length) {
            activity.invoiceContentTv.setText(activity.invoiceContents[which]);
        }
        dialog.dismiss();
    }
}
