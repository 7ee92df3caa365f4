/*
 * Positive-button callback for dialogs from the web container fragment. It only dismisses the
 * dialog it is given.
 */
package com.mivilor.main.app.web;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

final class DismissDialogListener implements PositiveCallback {
    final WebContainerFragment fragment;

    DismissDialogListener(WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
