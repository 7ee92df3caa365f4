/*
 * Replaces the WebView's native JavaScript alert, confirm and prompt boxes on the pay page with
 * AlertDialogs, and mirrors page load progress in the activity's progress bar. Each dialog gives
 * the JsResult to small listener classes tied to its buttons and cancel action, and each also gets
 * a key listener. Returning true from these handlers tells the WebView the dialog is handled here,
 * so it shows none of its own. The other overrides only call the base class.
 */
package com.mivilor.main.app.pay.bank;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

public final class WapChromeClient extends WebChromeClient {
    final WapOnlinePayActivity activity;

    public WapChromeClient(WapOnlinePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                        Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }


    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示").setMessage(message).setPositiveButton("确定", null);
        builder.setOnKeyListener(new JsAlertKeyListener(this));
        builder.setCancelable(false);
        builder.create().show();
        // The result is confirmed at once rather than from the button, so the page script resumes
        // while the non-cancelable dialog is still on screen. The OK button has no listener and
        // only closes the dialog.
        result.confirm();
        return true;
    }


    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // The page's pending confirm() call is settled by one of three paths: OK, the neutral
        // Cancel button, or a cancel of the dialog itself.
        builder.setTitle("提示").setMessage(message)
                .setPositiveButton("确定", new JsAlertConfirmClickListener(this, result))
                .setNeutralButton("取消", new JsAlertCancelClickListener(this, result));
        builder.setOnCancelListener(new JsAlertCancelListener(this, result));
        builder.setOnKeyListener(new JsConfirmKeyListener(this));
        builder.create().show();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                    JsPromptResult result) {

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示").setMessage(message);

        // The single-line EditText starts with the page's default value and is given to the OK
        // listener together with the prompt result.
        final EditText text = new EditText(view.getContext());
        text.setSingleLine();
        text.setText(defaultValue);

        builder.setView(text).setPositiveButton("确定", new JsPromptConfirmClickListener(this, result, text))
                .setNeutralButton("取消", new JsPromptCancelClickListener(this, result));
        builder.setOnCancelListener(new JsAlertCancelListener(this, result));
        builder.setOnKeyListener(new JsPromptKeyListener(this));
        builder.create().show();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        activity.webViewProgress.setProgress(progress);
        // The bar stays visible for every value below 100 and is hidden only at exactly 100; for
        // example, 35 shows it and 100 hides it.
        if (progress != 100)
            activity.webViewProgress.setVisibility(View.VISIBLE);
        else
            activity.webViewProgress.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public final void onRequestFocus(WebView view) {
        super.onRequestFocus(view);
    }
}
