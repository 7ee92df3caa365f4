/*
 * Handles a negative-button click by calling the builder's negative listener with BUTTON_NEGATIVE
 * and then dismissing the dialog.
 */
package com.mivilor.main.app.mystore.util;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 负向按钮点击：回调监听并关闭对话框
 *
 */
final class NegativeClickListener implements OnClickListener {

    final DialogBuilder builder;

    final CustomDialog dialog;

    NegativeClickListener(DialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so it can still use the open dialog.
        builder.negativeListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
        dialog.dismiss();
    }
}
