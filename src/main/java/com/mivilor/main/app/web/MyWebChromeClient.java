/*
 * Relays WebView chrome events to the owning fragment. It drives the fragment's progress bar and
 * activity title, logs page console output, and starts file pickers for upload fields. A picker's
 * callback is stored on the fragment before the picker activity is launched, so the fragment can
 * answer it when the result comes back. Request code 105 belongs to the Uri[] callback and 100 to
 * the single-Uri one. Every callback hands back null if no activity can open the picker.
 */
package com.mivilor.main.app.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mivilor.main.core.log.Logger;

import java.io.Serializable;

class MyWebChromeClient extends WebChromeClient implements Serializable {

	private static final long serialVersionUID = -4579096821008233556L;
	
	final WebContainerFragment fragment;

    MyWebChromeClient(WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Every console message is logged at error level, whatever its level. Returning false
        // leaves the WebView's default console handling in place.
        Logger.e("consoleMessage", consoleMessage.message());
        return false;
    }
    
    @Override
    public void onProgressChanged(WebView view, int progress) {
        fragment.webViewProgress.setProgress(progress);
        // The bar stays visible for any value below 100 and is hidden at exactly 100. For example,
        // 99 keeps it shown, and the final 100 removes it from the layout.
        if (progress != 100) {
            fragment.webViewProgress.setVisibility(View.VISIBLE);
        } else {
            fragment.webViewProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title is kept on the fragment as well as shown, so the fragment can read the last
        // page title later.
        fragment.pageTitle = title;
        fragment.getSherlockActivity().setTitle(fragment.pageTitle);
    }

    // For Android 5.0+选择文件的callback
    @SuppressLint("NewApi")
	@Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Stored before the picker starts, because the activity result arrives on the fragment,
        // which must pass the chosen files to this callback.
        fragment.mUploadMessageFor5 = filePathCallback;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = fileChooserParams.createIntent();
                fragment.startActivityForResult(intent, 105);
            }
        } catch (ActivityNotFoundException e) {
            // Answering with null ends the WebView's pending request when no activity can show the
            // picker.
            fragment.mUploadMessageFor5.onReceiveValue(null);
        }
        return true;
    }

    /**
     * Both shorter overloads forward to the three-argument form with empty strings. Any acceptType
     * passed in is dropped, and the picker intent is the same for every call.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "", "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, "", "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The single-Uri callback is kept apart from mUploadMessageFor5, and request code 100
        // marks results meant for it.
        fragment.mUploadMessage = uploadMsg;
        try {
            Intent intent = fragment.createDefaultOpenableIntent();
            fragment.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            fragment.mUploadMessage.onReceiveValue(null);
        }
    }
}
