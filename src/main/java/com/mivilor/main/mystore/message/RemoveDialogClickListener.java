package com.mivilor.main.mystore.message;

import android.content.DialogInterface;

/** Cancel on the push time dialog: the wheels stop and the dialog is dropped without saving. */
final class RemoveDialogClickListener implements DialogInterface.OnClickListener {
    final MessageSettings settings;

    RemoveDialogClickListener(MessageSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageSettings.stopWheels(settings);
        settings.removeDialog(19);
        MessageSettings.clearTimeDialog(settings);
    }
}
