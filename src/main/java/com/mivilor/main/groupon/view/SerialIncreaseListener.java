/*
 * Increments SerialDialogView's quantity and writes it to the quantity field with the cursor at
 * the end; this listener applies no upper limit.
 */
package com.mivilor.main.groupon.view;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

final class SerialIncreaseListener implements View.OnClickListener {
    final SerialDialogView serialView;

    /**
     * 构造函数
     * @param serialViewLocal 系列产品视图
     */
    SerialIncreaseListener(final SerialDialogView serialViewLocal) {
        serialView = serialViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        serialView.quantity++;
        // setText fires any text watchers on the field, so caps they apply run after this step.
        serialView.quantityEdit.setText(String.valueOf(serialView.quantity));
        Editable edit = serialView.quantityEdit.getText();
        Selection.setSelection(edit, edit.length());
    }
}
