/*
 * Plain dialog click listener that finishes the checkout activity whichever button was pressed; it
 * does not call dismiss itself.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final O2OCheckoutActivity activity;

    FinishOnClickListener(O2OCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
