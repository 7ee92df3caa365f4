/*
 * Dismisses the dialog on a negative-button click when the builder was given no negative listener.
 */
package com.mivilor.main.app.mystore.util;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 负向按钮点击：关闭对话框
 *
 */
final class NegativeDismissListener implements OnClickListener {

    final DialogBuilder builder;

    final CustomDialog dialog;

    NegativeDismissListener(DialogBuilder builder, CustomDialog dialog) {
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
