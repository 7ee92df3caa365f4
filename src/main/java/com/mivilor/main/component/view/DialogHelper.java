package com.mivilor.main.component.view;

/**
 * The dialog callback under the name the launch screen implements; the dialogs are
 * com.mivilor.main.component.dialog.DialogHelper's.
 */
public final class DialogHelper {

    /** Told when the positive button is pressed. */
    public interface DialogListener extends com.mivilor.main.component.dialog.DialogHelper.PositiveCallback {
    }

    private DialogHelper() {
    }
}
