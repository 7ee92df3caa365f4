/*
 * Handles the package detail screen's previous and next buttons by moving the shared package index
 * by one and redrawing; any other view just reloads the current package.
 */
package com.mivilor.main.packtrack;

import android.view.View;

import com.mivilor.main.R;

final class PackageNavigationListener implements View.OnClickListener {
	final PackageDetailActivity activity;

	PackageNavigationListener(PackageDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.common_title_prev_button) {
			// The index can step out of range here; showPackage clamps it back.
			activity.packageIndex--;
		} else if (view.getId() == R.id.common_title_next_button) {
			activity.packageIndex++;
		}
		activity.showProgress();
		activity.showPackage();
	}
}
