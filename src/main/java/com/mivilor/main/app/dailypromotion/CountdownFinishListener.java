/*
 * Reacts to the end of a TimeView countdown. If the fragment's relaunchOnFinish flag is set, it
 * closes the hosting activity and opens a new DailyPromotionActivity; otherwise it passes the
 * fragment to access$4100.
 */
package com.mivilor.main.app.dailypromotion;

import android.content.Intent;

final class CountdownFinishListener implements TimeView.CountdownListener {
	final DailyPromotionFragment fragment;

	CountdownFinishListener(DailyPromotionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFinish() {
		if(fragment.relaunchOnFinish) {
			fragment.getActivity().finish();
			Intent localIntent = new Intent(fragment.getActivity(), DailyPromotionActivity.class);
			fragment.startActivity(localIntent);
		} else {
			DailyPromotionFragment.access$4100(fragment);
		}
	}
}
