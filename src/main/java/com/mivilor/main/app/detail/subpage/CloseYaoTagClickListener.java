/*
 * Closes the tag activity it was built with whenever the view it is attached to is clicked.
 */
package com.mivilor.main.app.detail.subpage;

import android.view.View;

final class CloseYaoTagClickListener implements View.OnClickListener {

	private final ProductYaoTagActivity activity;

	CloseYaoTagClickListener(final ProductYaoTagActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.finish();
	}
}
