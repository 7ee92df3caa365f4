package com.mivilor.util;

import android.content.DialogInterface;

/**
 * Told when a confirm dialog of {@link DialogUtil} is confirmed.
 */
public interface DialogConfirmListener {

    void onConfirm(DialogInterface dialog);
}
