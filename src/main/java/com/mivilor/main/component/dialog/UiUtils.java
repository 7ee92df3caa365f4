/*
 * Static helpers for toasts, the soft keyboard and clear buttons for text fields. An instance tied
 * to one activity owns a lazily created progress dialog and can show or dismiss it. Toasts use the
 * application-wide AppContext.context, so they do not need an activity, and they skip empty input.
 */
package com.mivilor.main.component.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.component.R;
import com.mivilor.main.core.app.AppContext;

public final class UiUtils {
    protected ProgressDialog progressDialog;
    private final Activity activity;

    public UiUtils(Activity activity) {
        this.activity = activity;
    }

    public static String getTrimmedText(final TextView textView) {
        // Whitespace at both ends is dropped, which is why blank input counts as empty for the
        // clear-button logic.
        return textView.getText().toString().trim();
    }

    public static void showToastResId(final int resId) {
        // Zero and negative ids are skipped because valid resource ids are positive.
        if (resId > 0) {
            Toast.makeText(AppContext.context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showKeyboard(final View view) {
        // Focus is requested first so the soft keyboard has a view to attach to.
        view.requestFocus();
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void bindClearButton(final TextView textView, final View clearButton) {
        // The initial visibility is set here because the watcher only reacts to later text
        // changes.
        clearButton.setOnClickListener(new ClearTextClickListener(textView));

        if (TextUtils.isEmpty(getTrimmedText(textView))) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
        textView.addTextChangedListener(new ClearButtonWatcher(textView, clearButton));
    }

    public static void showToastMessage(final String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void hideKeyboard(final View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hiding is attempted only while the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showToastCentered(final String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast toast = Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT);
    		toast.setGravity(Gravity.CENTER, 0, 0);
    		toast.show();
        }
    }

    public static void showLongToast(final String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AppContext.context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToast(final String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showProgress() {
        showProgressDialog(true, true);
    }

    public final void showProgressCancelable(boolean cancelable) {
        showProgressDialog(cancelable, true);
    }

    /**
     * The dialog is created once, and its message and cancel flags are applied only at creation.
     * For example, showProgress() followed by showProgressCancelable(false) leaves the dialog
     * cancelable.
     */
    public final void showProgressDialog(final boolean cancelable, boolean canceledOnTouchOutside) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity, R.style.TheStoreWigdet_SherlockStyled_NoActionBar_Dialog);
            progressDialog.setMessage("加载中,请稍候...");
            progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            progressDialog.setCancelable(cancelable);
        }
        // It is not shown again while already showing, nor over an activity that is finishing.
        if (!(progressDialog != null && progressDialog.isShowing()) && !activity.isFinishing()) {
            progressDialog.show();
        }
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            // Both dismiss and cancel are called, but the instance is kept for the next
            // showProgressDialog call.
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }
}
