/*
 * A negative-button callback for the dial confirmation dialog that PhoneLinkSpan shows.
 */
package com.mivilor.main.app.mystore.span;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.AlertDialogs;

/**
 * 点拨打电话取消按钮事件监听
 *
 */
final class DialogCancelListener implements AlertDialogs.DialogNegativeCallback {
    final PhoneLinkSpan span;

    DialogCancelListener(PhoneLinkSpan span) {
        this.span = span;
    }

    /**
     * The body is empty, so cancel starts no dial and makes no call on the dialog.
     */
    @Override
    public void setNegativeButton(DialogInterface dialog, int which) {

    }
}
