/*
 * Dismisses the dialog on a positive-button click when the builder was given no positive listener.
 */
package com.mivilor.main.app.mystore.util;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 正向按钮点击：关闭对话框
 *
 */
final class PositiveDismissListener implements OnClickListener {

    final DialogBuilder builder;

    final CustomDialog dialog;

    PositiveDismissListener(DialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No callback runs. CustomDialog.dismiss also clears the shared title reference if that
        // title is in this dialog.
        dialog.dismiss();
    }
}
