package com.mivilor.main.component.popup;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * The dialog callbacks under the names the product detail screen implements.
 */
public class DialogUtil extends com.mivilor.main.component.ui.DialogUtil {

    /** Told when the confirm button is pressed. */
    public interface OnConfirmListener {
        void onConfirm(DialogInterface dialog);
    }

    /** Told when the positive button is pressed. */
    public interface OnPositiveListener extends DialogHelper.PositiveCallback {
    }

    protected DialogUtil() {
    }
}
