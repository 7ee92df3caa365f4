package com.mivilor.main.home;

import android.content.DialogInterface;

/**
 * The chosen number is kept in the phone row's tag, where the call button reads it.
 */
final class SetCourierTelDialogListener implements DialogInterface.OnClickListener {

    final PackageDetail activity;
    final String[] phones;

    SetCourierTelDialogListener(PackageDetail activity, String[] phones) {
        this.activity = activity;
        this.phones = phones;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.courierTelText.setTag(phones[which]);
    }
}
