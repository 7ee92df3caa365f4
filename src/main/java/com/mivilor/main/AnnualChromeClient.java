package com.mivilor.main;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The activity pages' loading bar follows the page's progress and hides when it is complete. On
 * {@link AnnualActivity} a page's picture upload opens the chooser (gallery or camera).
 */
final class AnnualChromeClient extends WebChromeClient {
	final MainActivity activity;

	AnnualChromeClient(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		ProgressBar bar = null;
		if (activity instanceof AnnualActivity) {
			bar = ((AnnualActivity) activity).webViewProgress;
		} else if (activity instanceof Annual) {
			bar = ((Annual) activity).progressBar;
		}
		if (bar != null) {
			bar.setProgress(newProgress);
			bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
		}
	}

	/** Called by the web view of older systems when a page asks for a file. */
	public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		if (activity instanceof AnnualActivity) {
			AnnualActivity screen = (AnnualActivity) activity;
			screen.mUploadMessage = uploadMsg;
			screen.startActivityForResult(screen.createDefaultOpenableIntent(), AnnualActivity.FILECHOOSER_RESULTCODE);
		} else {
			uploadMsg.onReceiveValue(null);
		}
	}
}
