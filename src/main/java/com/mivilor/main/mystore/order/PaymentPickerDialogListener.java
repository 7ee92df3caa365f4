package com.mivilor.main.mystore.order;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.util.ChoiceListener;

/** The chosen invoice head type (个人 or 单位) is shown; only 单位 needs the title row. */
final class PaymentPickerDialogListener implements ChoiceListener {
    final OrderActivity2 activity;

    PaymentPickerDialogListener(OrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoice(DialogInterface dialog, int which) {
        if (which >= 0 && which < activity.invoiceTitleOptions.length) {
            String type = activity.invoiceTitleOptions[which];
            activity.invoiceTypeTv.setText(type);
            ((View) activity.invoiceTitleEdit.getParent()).setVisibility("单位".equals(type) ? View.VISIBLE : View.GONE);
        }
        dialog.dismiss();
    }
}
