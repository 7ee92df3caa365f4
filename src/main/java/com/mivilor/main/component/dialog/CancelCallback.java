package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

/** Told when a dialog's cancel button is pressed. */
public interface CancelCallback {
    void onCancel(DialogInterface dialog);
}
