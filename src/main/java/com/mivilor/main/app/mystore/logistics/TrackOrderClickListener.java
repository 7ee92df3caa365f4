/*
 * Delegates each click to gotoMyorder on the PackageTrackActivity given at construction, keeping
 * no state of its own.
 */
package com.mivilor.main.app.mystore.logistics;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener that opens the order list.
 */
final class TrackOrderClickListener implements OnClickListener {

	final PackageTrackActivity activity;

	TrackOrderClickListener(PackageTrackActivity pactivity) {
		this.activity = pactivity;
	}

	public final void onClick(View view) {
		activity.gotoMyorder();
	}
}
