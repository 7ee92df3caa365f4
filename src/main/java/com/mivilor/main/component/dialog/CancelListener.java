/*
 * Forwards a dialog button click, with its dialog and button id, to the negative callback it
 * holds, and does nothing when that callback is null.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {

    final DialogHelper.NegativeCallback callback = null;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.setNegativeButton(dialog, which);
        }
    }
}
