/*
 * Increments the purchase count in GrouponDetailDialogView and writes it to the quantity field
 * with the cursor at the end; this listener applies no upper limit.
 */
package com.mivilor.main.groupon.view;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

final class DetailIncreaseListener implements View.OnClickListener {
    final GrouponDetailDialogView detailView;
    
    /**
     * 构造函数
     * @param detailViewLocal 对话框视图
     */
    DetailIncreaseListener(final GrouponDetailDialogView detailViewLocal) {
        detailView = detailViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        detailView.buyNum++;
        // setText fires any text watchers on the field, so caps they apply run after this step.
        detailView.numEditText.setText(String.valueOf(detailView.buyNum));
        Editable edit = detailView.numEditText.getText();
        Selection.setSelection(edit, edit.length());
    }
}
