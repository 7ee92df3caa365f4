/*
 * Negative-button callback that only closes the dialog, ignoring the button index. It skips the
 * dismiss when the dialog passed in is null.
 */
package com.mivilor.main.core.net.request;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * Closes the server's "update" tip when the user declines.
 */
final class CancelClickListener implements DialogHelper.NegativeCallback {
    final BaseRequest request;

    CancelClickListener(BaseRequest request) {
        this.request = request;
    }

    @Override
    public void setNegativeButton(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
