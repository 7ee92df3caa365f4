/*
 * Adapts a PositiveCallback to DialogInterface.OnClickListener, forwarding the dialog and button
 * id and skipping the call when the callback is null.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

final class ConfirmListener implements DialogInterface.OnClickListener {
    final DialogHelper.PositiveCallback callback;

    ConfirmListener(DialogHelper.PositiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.setPositiveButton(dialog, which);
        }
    }
}
