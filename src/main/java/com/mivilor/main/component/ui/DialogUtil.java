package com.mivilor.main.component.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.CustomDialog;
import com.mivilor.main.component.dialog.DialogHelper;

/**
 * Confirm dialogs under the names some screens call. The callback forms are DialogHelper's
 * dialog; the DialogInterface.OnClickListener form builds the same CustomDialog with the
 * listeners given.
 */
public class DialogUtil {

    /** Told when the positive button is pressed. */
    public interface PositiveListener extends DialogHelper.PositiveCallback {
    }

    /** Told when the negative button is pressed. */
    public interface NegativeListener extends DialogHelper.NegativeCallback {
    }

    protected DialogUtil() {
    }

    /**
     * An empty title or message is left out; the negative button shows only for a non-empty
     * text; each button calls its listener (if any) and closes the dialog.
     */
    public static void showDialog(Activity activity, String title, String msg, String pos, String neg,
            DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(msg)) builder.setMessage(msg);
        builder.setPositiveButton(pos, positive);
        if (!TextUtils.isEmpty(neg)) builder.setNegativeButton(neg, negative);
        CustomDialog dialog = builder.create();
        DialogHelper.adjustDialogWidth(activity, dialog);
        dialog.show();
    }

    public static void showDialog(Activity activity, String title, String msg, String pos, String neg,
            DialogHelper.PositiveCallback positive, DialogHelper.NegativeCallback negative) {
        DialogHelper.showConfirmDialog(activity, title, msg, pos, neg, positive, negative);
    }

    /** As showDialog, and cancelListener is told when the dialog is cancelled by back or a touch outside. */
    public static void showConfirmDialog(Activity activity, String title, String msg, String pos,
            String neg, DialogHelper.PositiveCallback positive, DialogHelper.NegativeCallback negative,
            DialogInterface.OnCancelListener cancelListener) {
        DialogHelper.showConfirmDialogWithCancel(activity, title, msg, pos, neg, positive, negative,
                cancelListener);
    }
}
