/*
 * Dialog button handler whose click takes no action, so pressing it leaves the order confirm
 * activity open.
 */
package com.mivilor.main.app.pay.community;

import android.content.DialogInterface;

final class CommunityCancelDialogListener implements DialogInterface.OnClickListener {


    /**
     * Keeps the activity passed in; a null argument is stored as is.
     */
    CommunityCancelDialogListener(CommunityGrouponOrderConfirmActivity confirmActivity) {
        super();
        activity = confirmActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog just closes.
    }

    final CommunityGrouponOrderConfirmActivity activity;
}
