package com.mivilor.main.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * The confirm dialog under the names some screens call; the dialog itself is DialogHelper's.
 */
public final class DialogUtil {

    /** Told when the positive button is pressed. */
    public interface ButtonListener extends DialogHelper.PositiveCallback {
    }

    /** Told when the positive button is pressed. */
    public interface OnConfirmListener extends DialogHelper.PositiveCallback {
    }

    private DialogUtil() {
    }

    /**
     * Shows a confirm dialog 70% of the screen wide: an empty title or message is left out, and
     * the negative button shows only for a non-empty negative text.
     */
    public static void show(Activity activity, String title, String msg, String pos, String neg,
            DialogHelper.PositiveCallback positive, DialogHelper.NegativeCallback negative,
            DialogInterface.OnCancelListener cancelListener) {
        DialogHelper.showConfirmDialogWithCancel(activity, title, msg, pos, neg, positive, negative,
                cancelListener);
    }

    /** Narrows the dialog to 70% of the screen width, as the app's dialogs are. */
    public static void setupDialog(Activity activity, Dialog dialog) {
        DialogHelper.adjustDialogWidth(activity, dialog);
    }
}
