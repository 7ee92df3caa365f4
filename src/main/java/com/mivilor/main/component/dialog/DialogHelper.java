/*
 * Static entry points that build dialogs through CustomDialog.Builder or the single-choice
 * builder. Caller callback interfaces are wrapped in small DialogInterface.OnClickListener
 * adapters, and the shown adapters skip a null callback. Each method then sizes the window, sets
 * cancel behaviour and shows the dialog. Most methods resize to 70% of screen width.
 * showSystemDialog instead sets a system window type and layout flags and makes the dialog
 * non-cancelable.
 */
package com.mivilor.main.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DialogHelper {
    public static Dialog showMessageDialog(Activity con, String title, View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(con);
        // An empty title is never passed on, so create() hides the title view.
        if (!title.equals("")) builder.setTitle(title);
        builder.setContentView(v);
        Dialog dialog = builder.create();
        adjustDialogWidth(con, dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * The width is 70% of the display width, truncated to an int; for example, a 1080-pixel
     * display gives a 756-pixel dialog. Height is left as the layout sets it.
     */
    public static void adjustDialogWidth(Activity activity, Dialog dialog) {
        Window w = dialog.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() *
                0.7);
        w.setAttributes(lp);
    }

    public static void showSingleChoiceDialog(Activity activity, String title,
                                              int checkedItem, String[] items,
                                              final ItemSelectCallback callback,
                                              String negativeText,
                                              final PositiveCallback posCallback) {
        // The items are copied into a new list so the caller's array is untouched. Each
        // List.remove(Object) call drops only the first match, so the two checks together remove
        // up to two occurrences of that entry.
        List<String> list = new ArrayList<String>();
        Collections.addAll(list, items);
        if (list.contains("台湾")) {
            list.remove("台湾");
        }
        if (list.contains("台湾")) {
            list.remove("台湾");
        }

        SingleChoiceDialog.SingleChoiceDialogBuilder b = new SingleChoiceDialog.SingleChoiceDialogBuilder(activity);
        if (title != null && !title.equals("")) b.setTitle(title);
        // checkedItem is passed unchanged, so it indexes the filtered list. Selections reach the
        // callback as positions in that filtered list.
        b.setSingleChoiceItems(list, checkedItem, new ListSelectListener(callback));
        // The negative button is added only when negativeText is non-empty.
        if (!TextUtils.isEmpty(negativeText)) b.setNegativeButton(negativeText, new PositiveListener(posCallback));

        Dialog dialog = b.create();
        adjustDialogWidth(activity, dialog);
        dialog.show();
    }

    public static void showContentDialog(Activity activity, String title, View view, final PositiveCallback callback) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        // An empty title falls back to a fixed prompt, and both buttons get fixed labels, so this
        // dialog always has two buttons.
        builder.setTitle(TextUtils.isEmpty(title) ? "请选择" : title);
        builder.setContentView(view);
        builder.setPositiveButton("确定", new PositiveCallbackListener(callback));
        builder.setNegativeButton("取消", new CancelListener());
        Dialog dialog = builder.create();
        adjustDialogWidth(activity, dialog);
        // A null listener means cancelling by back press or outside touch runs no extra code.
        dialog.setOnCancelListener(null);
        dialog.show();
    }

    /**
     * A dialog with a title over the given view and no buttons of its own; the view closes it.
     */
    public static Dialog showCustomDialog(Activity activity, String title, View content) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        if (title != null && !title.equals("")) builder.setTitle(title);
        builder.setContentView(content);
        Dialog dialog = builder.create();
        adjustDialogWidth(activity, dialog);
        dialog.show();
        return dialog;
    }

    public static void showConfirmDialog(Activity activity, String title, String msg,
                                         String pos, String neg, final PositiveCallback pc,
                                         final NegativeCallback nc) {
        // Same as the cancel variant but with no cancel listener.
        showConfirmDialogWithCancel(activity, title, msg, pos, neg, pc, nc, null);
    }

    public static void showConfirmDialogWithCancel(Activity activity, String title, String msg,
                                                   String pos, String neg, final PositiveCallback pc,
                                                   final NegativeCallback nc, DialogInterface.OnCancelListener cancelListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        if (title != null && !title.equals("")) builder.setTitle(title);
        if (msg != null && !msg.equals("")) builder.setMessage(msg);
        // The positive button is always requested; a null pos makes create() hide it. The negative
        // button is skipped for null or empty neg.
        builder.setPositiveButton(pos, new ConfirmListener(pc));
        if (neg != null && !neg.equals("")) builder.setNegativeButton(neg, new NegativeListener(nc));
        Dialog dialog = builder.create();
        adjustDialogWidth(activity, dialog);
        // cancelListener runs when the dialog is cancelled rather than closed by a button; null
        // means no listener.
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    /**
     * Takes a plain Context instead of an Activity, so it cannot use adjustDialogWidth. The window
     * is given a system window type so it does not depend on an activity window.
     */
    public static void showSystemDialog(Context con, String title, String msg, String pos, String neg,
                                        final PositiveCallback ppc, final NegativeCallback nnc) {
        CustomDialog.Builder builder = new CustomDialog.Builder(con);
        if (!title.equals("")) builder.setTitle(title);
        if (msg != null && !msg.equals("")) builder.setMessage(msg);
        builder.setPositiveButton(pos, new ContextPositiveListener(ppc));
        if (!neg.equals("")) builder.setNegativeButton(neg, new ContextNegativeListener(nnc));
        CustomDialog dialog = builder.create();
        Window w = dialog.getWindow();
        w.setType(WindowManager.LayoutParams.TYPE_PRIORITY_PHONE);
        w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        dialog.setOnCancelListener(null);
        // Not cancelable, so only a button closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Back press and outside touch are disabled below, so only the buttons close this dialog.
     */
    public static void showNonCancelableDialog(Activity activity, String title, String msg, String pos,
                                               String neg, final PositiveCallback pc, final NegativeCallback nc) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        if (title != null && !title.equals("")) builder.setTitle(title);
        if (msg != null && !msg.equals("")) builder.setMessage(msg);
        builder.setPositiveButton(pos, new NonCancelablePositiveListener(pc));
        if (neg != null && !neg.equals("")) builder.setNegativeButton(neg, new NonCancelableNegativeListener(nc));
        Dialog dialog = builder.create();
        adjustDialogWidth(activity, dialog);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * posid is the position of the chosen item in the list the dialog displays.
     */
    public static interface ItemSelectCallback {
        public void onItemSelected(DialogInterface dialog, int posid);
    }

    /**
     * Called when the positive button is clicked, despite the setter-like name.
     */
    public static interface PositiveCallback {
        public void setPositiveButton(DialogInterface dialog, int which);
    }

    /**
     * Called when the negative button is clicked, despite the setter-like name.
     */
    public static interface NegativeCallback {
        public void setNegativeButton(DialogInterface dialog, int which);
    }
}
