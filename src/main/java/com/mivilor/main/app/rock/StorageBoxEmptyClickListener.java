/*
 * Handles a click on the empty-state view by calling the activity's gotoRock with the activity's
 * emptyButton as the argument.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class StorageBoxEmptyClickListener implements View.OnClickListener {

	final StorageBoxActivity activity;

	StorageBoxEmptyClickListener(StorageBoxActivity emptyClickListener) {
		this.activity = emptyClickListener;
	}

	@Override
	public final void onClick(View viewClick) {
		activity.gotoRock(activity.emptyButton);
	}

}
