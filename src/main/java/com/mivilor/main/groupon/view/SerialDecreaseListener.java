/*
 * Decrements SerialDialogView's quantity, never going below 1, and writes it to the quantity field
 * with the cursor placed at the end.
 */
package com.mivilor.main.groupon.view;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

final class SerialDecreaseListener implements View.OnClickListener {
    final SerialDialogView serialView;

    /**
     * 构造函数
     * @param serialViewLocal 系列产品视图
     */
    SerialDecreaseListener(final SerialDialogView serialViewLocal) {
        serialView = serialViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        serialView.quantity--;
        // Example: from 1 the quantity drops to 0 and is set back to 1.
        if (serialView.quantity <= 1) {
            serialView.quantity = 1;
        }
        serialView.quantityEdit.setText(String.valueOf(serialView.quantity));
        Editable edit = serialView.quantityEdit.getText();
        Selection.setSelection(edit, edit.length());
    }
}
