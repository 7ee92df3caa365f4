/*
 * Maps the picked position to OrderActivity.invoiceTypes, shows that text, and sets the visibility
 * of the parent view of the invoice title edit.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper.ItemSelectCallback;

/** The chosen invoice head type (个人 or 单位) is shown; only 单位 needs the title row. */
final class ToggleOptionDialogListener implements ItemSelectCallback {
    final OrderActivity activity;

    ToggleOptionDialogListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(DialogInterface dialog, int posid) {
        // A position outside the array changes nothing, and the dialog is still dismissed.
        if (posid >= 0 && posid < activity.invoiceTypes.length) {
            String type = activity.invoiceTypes[posid];
            // The title edit's parent view is hidden for every type other than 单位, including 个人.
            activity.invoiceTypeText.setText(type);
            ((View) activity.invoiceTitleEdit.getParent()).setVisibility("单位".equals(type) ? View.VISIBLE : View.GONE);
        }
        dialog.dismiss();
    }
}
