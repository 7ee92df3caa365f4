/*
 * Adapts the older listener types to the component DialogHelper's callbacks. DialogConfirmListener
 * and DialogInterface.OnClickListener are each wrapped in a PositiveCallback, and ChoiceListener
 * in an ItemSelectCallback. showItemsDialog builds a platform AlertDialog itself and then sizes it
 * through configure. The hotline call goes to DialogHelper.
 */
package com.mivilor.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.DialogHelper.ItemSelectCallback;
import com.mivilor.main.component.dialog.DialogHelper.NegativeCallback;
import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/**
 * More dialogs of the older screens, under the name they import; each is one of
 * {@link com.mivilor.main.component.dialog.DialogHelper}'s dialogs (70% of the screen wide).
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * Applies the component helper's width adjustment to a dialog built outside it.
     */
    public static void configure(Dialog dialog, Activity activity) {
        com.mivilor.main.component.dialog.DialogHelper.adjustDialogWidth(activity, dialog);
    }

    /** A confirm dialog whose yes tells the listener (when there is one). */
    public static void showConfirm(Activity activity, String title, String msg, String pos, String neg,
            final DialogConfirmListener listener, NegativeCallback negative) {
        // With a listener, the wrapper leaves closing the dialog to the listener. With none, the
        // wrapper dismisses the dialog itself, so yes still closes it.
        com.mivilor.main.component.dialog.DialogHelper.showConfirmDialog(activity, title, msg, pos, neg,
                new PositiveCallback() {
                    public void setPositiveButton(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm(dialog);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }, negative);
    }

    public static void showConfirmDialog(Activity activity, String title, String msg, String pos, String neg,
            final DialogInterface.OnClickListener listener, NegativeCallback negative) {
        // Same wrapping as showConfirm, except which is also passed through to the
        // OnClickListener.
        com.mivilor.main.component.dialog.DialogHelper.showConfirmDialog(activity, title, msg, pos, neg,
                new PositiveCallback() {
                    public void setPositiveButton(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onClick(dialog, which);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }, negative);
    }

    /** A list of entries, one checked; picking one tells the listener. */
    public static void showItemsDialog(Activity activity, String title, int checked, String[] items,
            DialogInterface.OnClickListener listener, String negativeText, DialogInterface.OnClickListener negative) {
        // Built with the platform builder instead of the component helper, which is why configure
        // is called at the end.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // A null or empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // checked is the index selected at start (-1 selects none). Tapping an item calls listener
        // but does not dismiss the dialog.
        builder.setSingleChoiceItems(items, checked, listener);
        // The negative button is added only when negativeText is non-empty; negative may be null.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negative);
        }
        Dialog dialog = builder.create();
        // configure runs after show(), on the window of the dialog as it is shown.
        dialog.show();
        configure(dialog, activity);
    }

    public static void showSingleChoice(Activity activity, String title, int checked, String[] items,
            final ChoiceListener listener, String negativeText, PositiveCallback negative) {
        com.mivilor.main.component.dialog.DialogHelper.showSingleChoiceDialog(activity, title, checked, items,
                new ItemSelectCallback() {
                    public void onItemSelected(DialogInterface dialog, int which) {
                        // listener is dereferenced on each pick, so it must not be null.
                        listener.onChoice(dialog, which);
                    }
                }, negativeText, negative);
    }

    public static void showServiceCallDialog(Activity activity) {
        // Shows the same hotline dialog as DialogHelper.showHotlineDialog.
        DialogHelper.showHotlineDialog(activity);
    }
}
