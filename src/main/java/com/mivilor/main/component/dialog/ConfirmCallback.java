package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

/** Told when a dialog's confirm button is pressed. */
public interface ConfirmCallback {
    void onConfirm(DialogInterface dialog);
}
