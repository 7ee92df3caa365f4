/*
 * Adapts a NegativeCallback to DialogInterface.OnClickListener for context-based dialogs,
 * forwarding the dialog and which id when a callback is present.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

final class ContextNegativeListener implements DialogInterface.OnClickListener {
    final DialogHelper.NegativeCallback callback;

    ContextNegativeListener(DialogHelper.NegativeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.setNegativeButton(dialog, which);
        }
    }
}
