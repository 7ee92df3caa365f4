package com.mivilor.main.home;

import android.content.DialogInterface;

/**
 * The Apollo dialog cancelled: the user stays on this home page.
 */
final class ApolloCancelListener implements DialogInterface.OnCancelListener {
    final HomeActivity activity;

    ApolloCancelListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
