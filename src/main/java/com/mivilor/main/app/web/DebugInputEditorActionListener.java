/*
 * Loads whatever the debug input box holds when the keyboard's Done or Go action is pressed.
 */
package com.mivilor.main.app.web;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivilor.main.core.log.Logger;

final class DebugInputEditorActionListener implements
		TextView.OnEditorActionListener {

	final WebContainerFragment fragment;

	DebugInputEditorActionListener(WebContainerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId,
			KeyEvent event) {
		Logger.debug("onEditorAction");
		boolean handled = false;
		// Only these two actions are consumed; any other action returns false, so the keyboard's
		// default handling still applies.
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
			fragment.loadUri(fragment.debugInput.getText().toString(), false);
			handled = true;
		}
		return handled;
	}

}
