/*
 * Dialog button handler that dismisses the dialog it was called from and nothing else; the stored
 * screen is not used by onClick.
 */
package com.mivilor.main;

import android.content.DialogInterface;

/** "确定" on the not-enough-points dialog: closes it. */
final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Kept for the handler's lifetime, though the click works only on the dialog it is given.
     */
    final ChooseSerialsActivity activity;

    DismissDialogListener(ChooseSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
