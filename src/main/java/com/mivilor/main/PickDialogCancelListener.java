/*
 * Positive button of the picture-source dialog: it only dismisses the dialog and starts no picker.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 取消选择图片来源
 */
final class PickDialogCancelListener implements DialogHelper.PositiveCallback {
    final ImageSearchActivity activity;

    PickDialogCancelListener(ImageSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
