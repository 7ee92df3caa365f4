/*
 * Makes the last decrement of a row once the user confirms the dialog, dropping the quantity from
 * 1 to 0. It applies the same three updates as a normal reduce, and updateItemView then removes
 * the row or finishes the activity. The position and view are the ones captured when the dialog
 * opened.
 */
package com.mivilor.main.app.pay.raybuy;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.component.dialog.ConfirmCallback;
import com.mivilor.main.component.dialog.DialogHelper;

final class ReduceConfirmListener implements ConfirmCallback, DialogHelper.PositiveCallback {
    final RaybuyAdapter adapter;
    final int position;
    final Long pmId;
    final ShoppingProduct product;
    final View view;
    
    ReduceConfirmListener(RaybuyAdapter adapter2, int position2, Long pmId2,
        ShoppingProduct product2, View v) {
        adapter = adapter2;
        position = position2;
        pmId = pmId2;
        product = product2;
        view = v;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        int i = position;
        adapter.quantities.set(i, adapter.quantities.get(i) - 1);
        adapter.quantityByPmId.put(pmId, adapter.quantityByPmId.get(pmId) - 1);
        adapter.updateTotals(-1L, product);
        // Sees quantity 0 here, so it removes the row from products and quantities.
        adapter.updateItemView((LinearLayout) view.getParent(), position);
    }

    /** The same, as the positive button of the "真的不买了吗" dialog. */
    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        onConfirm(dialog);
    }
}
