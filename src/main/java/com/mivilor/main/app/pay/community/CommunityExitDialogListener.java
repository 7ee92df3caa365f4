/*
 * Dialog button handler that closes the order confirm activity it was built with by calling
 * finish() on it.
 */
package com.mivilor.main.app.pay.community;

import android.content.DialogInterface;

final class CommunityExitDialogListener implements DialogInterface.OnClickListener {

    CommunityExitDialogListener(CommunityGrouponOrderConfirmActivity confirmActivity) {
        super();
        activity = confirmActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored, so every click ends the activity.
        activity.finish();
    }

    final CommunityGrouponOrderConfirmActivity activity;
}
