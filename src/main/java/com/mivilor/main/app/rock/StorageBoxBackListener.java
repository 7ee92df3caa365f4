/*
 * Closes the storage box activity when the back view is clicked.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class StorageBoxBackListener implements View.OnClickListener {

	final StorageBoxActivity activity;

	StorageBoxBackListener(StorageBoxActivity backListener) {
		this.activity = backListener;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
