/*
 * A DialogHelper positive-button callback that dismisses the dialog it receives. The stored
 * fragment is not used by the click.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * The VIP notice's button only closes the dialog.
 */
final class DialogDismissListener implements DialogHelper.PositiveCallback {
    final ChargeMobileFragment fragment;

    DialogDismissListener(ChargeMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
