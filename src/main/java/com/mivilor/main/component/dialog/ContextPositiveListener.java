/*
 * Adapts a PositiveCallback to DialogInterface.OnClickListener for context-based dialogs,
 * forwarding the dialog and which id when a callback is present.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

final class ContextPositiveListener implements DialogInterface.OnClickListener {
    final DialogHelper.PositiveCallback callback;

    ContextPositiveListener(DialogHelper.PositiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.setPositiveButton(dialog, which);
        }
    }
}
