/*
 * Forwards each dialog call of the older screens to the component DialogHelper, keeping their
 * method names and argument lists. Most methods pass their arguments straight through. The
 * ChoiceCallback overload of showSingleChoiceDialog wraps the callback in an ItemSelectCallback.
 * The exit and hotline dialogs build their own positive callback, which dismisses the dialog and
 * then acts on the activity. The only state is the dialled number.
 */
package com.mivilor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper.ItemSelectCallback;
import com.mivilor.main.component.dialog.DialogHelper.NegativeCallback;
import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/**
 * The dialogs of the older screens, under the name they import; each is one of
 * {@link com.mivilor.main.component.dialog.DialogHelper}'s dialogs (70% of the screen wide).
 */
public final class DialogHelper {

    /**
     * Number the hotline dialog dials, appended after "tel:".
     */
    private static final String HOTLINE = "4000000000";

    /**
     * Only static members, so no instance is ever made.
     */
    private DialogHelper() {
    }

    /**
     * Returns the Dialog the component helper built, so the caller can keep and dismiss it.
     */
    public static Dialog showMessageDialog(Activity activity, String title, View view) {
        return com.mivilor.main.component.dialog.DialogHelper.showMessageDialog(activity, title, view);
    }

    /**
     * Gives the same dialog as showMessageDialog with these arguments.
     */
    public static Dialog showCustomDialog(Activity activity, String title, View view) {
        return showMessageDialog(activity, title, view);
    }

    /**
     * Button texts and both callbacks go through unchanged to the component's showConfirmDialog.
     */
    public static void showConfirmDialog(Activity activity, String title, String msg, String pos, String neg,
            PositiveCallback positive, NegativeCallback negative) {
        com.mivilor.main.component.dialog.DialogHelper.showConfirmDialog(activity, title, msg, pos, neg, positive,
                negative);
    }

    /**
     * Keeps both buttons and passes the cancel listener on through the component's
     * showConfirmDialogWithCancel.
     */
    public static void showDialog(Activity activity, String title, String msg, String pos, String neg,
            PositiveCallback positive, NegativeCallback negative, DialogInterface.OnCancelListener cancel) {
        com.mivilor.main.component.dialog.DialogHelper.showConfirmDialogWithCancel(activity, title, msg, pos, neg,
                positive, negative, cancel);
    }

    /** A message dialog with one button; the cancel listener runs when it is cancelled. */
    public static void showMessageDialog(Activity activity, String title, String msg, String pos,
            PositiveCallback positive, DialogInterface.OnCancelListener cancel) {
        // Null is passed for the negative text and the negative callback, so only pos and positive
        // reach the component helper.
        com.mivilor.main.component.dialog.DialogHelper.showConfirmDialogWithCancel(activity, title, msg, pos, null,
                positive, null, cancel);
    }

    /** A dialog that shows the view (a picker, for one) with a confirming button. */
    public static void showConfirmDialog(Activity activity, String title, View view, PositiveCallback positive) {
        com.mivilor.main.component.dialog.DialogHelper.showContentDialog(activity, title, view, positive);
    }

    /** A confirm dialog that only its buttons close. */
    public static void showDialogNoCancel(Activity activity, String title, String msg, String pos, String neg,
            PositiveCallback positive, NegativeCallback negative) {
        com.mivilor.main.component.dialog.DialogHelper.showNonCancelableDialog(activity, title, msg, pos, neg,
                positive, negative);
    }

    /**
     * checked is the index into items that starts selected; the PositiveCallback named negative is
     * the handler for the negativeText button.
     */
    public static void showSingleChoiceDialog(Activity activity, String title, int checked, String[] items,
            ItemSelectCallback callback, String negativeText, PositiveCallback negative) {
        com.mivilor.main.component.dialog.DialogHelper.showSingleChoiceDialog(activity, title, checked, items,
                callback, negativeText, negative);
    }

    public static void showSingleChoiceDialog(Activity activity, String title, int checked, String[] items,
            final ChoiceCallback callback, String negativeText, PositiveCallback negative) {
        // Adapts ChoiceCallback to the component's ItemSelectCallback. callback is dereferenced on
        // every pick, so it must not be null.
        showSingleChoiceDialog(activity, title, checked, items, new ItemSelectCallback() {
            public void onItemSelected(DialogInterface dialog, int which) {
                callback.onChoiceSelected(dialog, which);
            }
        }, negativeText, negative);
    }

    /** Asks whether to leave; yes finishes the screen. */
    public static void showExitDialog(final Activity activity) {
        // Uses the seven-argument overload with no message and a null negative callback.
        showConfirmDialog(activity, "\u786e\u8ba4\u9000\u51fa\u5417?", null, "\u786e\u5b9a", "\u53d6\u6d88",
                new PositiveCallback() {
                    public void setPositiveButton(DialogInterface dialog, int which) {
                        // Dismisses first, so the dialog is closed before the activity that owns
                        // it finishes.
                        dialog.dismiss();
                        activity.finish();
                    }
                }, null);
    }

    /** Offers to call the customer-service hotline; yes opens the dialler with its number. */
    public static void showHotlineDialog(final Activity activity) {
        showConfirmDialog(activity, "\u62e8\u6253\u5ba2\u670d\u7535\u8bdd",
                "\u62e8\u6253\"400-000-0000\"\u8054\u7cfb\u5ba2\u670d\uff0c\u5ba2\u670d\u5de5\u4f5c\u65f6\u95f4\uff1a\u6bcf\u65e58:00-24:00",
                "\u786e\u5b9a", "\u53d6\u6d88", new PositiveCallback() {
                    public void setPositiveButton(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_DIAL opens the dialler with the number already entered; the user
                        // still places the call.
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + HOTLINE)));
                    }
                }, null);
    }
}
