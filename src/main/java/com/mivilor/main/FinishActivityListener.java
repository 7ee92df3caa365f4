/*
 * Dialog listener that holds a LoadingActivity and finishes it when its setPositiveButton callback
 * runs.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.view.DialogHelper;

final class FinishActivityListener implements DialogHelper.DialogListener {
	final LoadingActivity activity;

	FinishActivityListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		// The dialog and the which argument are ignored, so every call finishes the activity the
		// same way.
		activity.finish();
	}
}
