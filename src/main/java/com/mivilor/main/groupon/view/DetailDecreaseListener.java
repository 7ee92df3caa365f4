/*
 * Decrements the purchase count in GrouponDetailDialogView, never going below 1, and writes it to
 * the quantity field with the cursor placed at the end.
 */
package com.mivilor.main.groupon.view;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

final class DetailDecreaseListener implements View.OnClickListener {
    final GrouponDetailDialogView detailView;
    
    /**
     * 构造函数
     * @param detailViewLocal 对话框视图
     */
    DetailDecreaseListener(final GrouponDetailDialogView detailViewLocal) {
        detailView = detailViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        detailView.buyNum--;
        // Example: from 1 the count drops to 0 and is set back to 1.
        if (detailView.buyNum <= 1) {
            detailView.buyNum = 1;
        }
        detailView.numEditText.setText(String.valueOf(detailView.buyNum));
        Editable edit = detailView.numEditText.getText();
        Selection.setSelection(edit, edit.length());
    }
}
