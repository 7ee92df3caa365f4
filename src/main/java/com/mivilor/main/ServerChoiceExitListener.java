/*
 * Positive-button handler that does nothing but finish the loading activity it was given.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.ui.DialogUtil;

final class ServerChoiceExitListener implements DialogUtil.PositiveListener {
	final LoadingActivity activity;

	ServerChoiceExitListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int position) {
		activity.finish();
	}
}
