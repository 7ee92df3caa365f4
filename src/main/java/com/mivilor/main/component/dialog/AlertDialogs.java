package com.mivilor.main.component.dialog;

import android.app.Activity;

/**
 * Confirm dialogs under the names some screens call; the dialog itself is DialogHelper's.
 */
public class AlertDialogs {

    /** Told when the positive button is pressed. */
    public interface DialogPositiveCallback extends DialogHelper.PositiveCallback {
    }

    /** Told when the negative button is pressed. */
    public interface DialogNegativeCallback extends DialogHelper.NegativeCallback {
    }

    protected AlertDialogs() {
    }

    /**
     * Title and message are left out when empty; the negative button shows only for a non-empty
     * text. Back and an outside touch close the dialog.
     */
    public static void showDialog(Activity activity, String title, String msg, String pos, String neg,
            DialogHelper.PositiveCallback positive, DialogHelper.NegativeCallback negative) {
        DialogHelper.showConfirmDialog(activity, title, msg, pos, neg, positive, negative);
    }

    public static void showConfirmDialog(Activity activity, String title, String msg, String pos,
            String neg, DialogHelper.PositiveCallback positive, DialogHelper.NegativeCallback negative) {
        DialogHelper.showConfirmDialog(activity, title, msg, pos, neg, positive, negative);
    }
}
