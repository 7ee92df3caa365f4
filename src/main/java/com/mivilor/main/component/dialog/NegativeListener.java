/*
 * Adapts a NegativeCallback to DialogInterface.OnClickListener, forwarding the dialog and which id
 * and skipping the call when the callback is null.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

final class NegativeListener implements DialogInterface.OnClickListener {
    final DialogHelper.NegativeCallback callback;

    NegativeListener(DialogHelper.NegativeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.setNegativeButton(dialog, which);
        }
    }
}
