/*
 * Dialog click listener whose onClick does nothing, letting a button be attached with no action;
 * it keeps the checkout activity.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final O2OCheckoutActivity activity;

    NoOpDialogClickListener(O2OCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
