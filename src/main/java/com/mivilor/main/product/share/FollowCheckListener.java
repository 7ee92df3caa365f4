/*
 * Reacts to the follow checkbox on the Sina share screen. Ticking it makes the hosting
 * ShareToSinaActivity follow the official account at once; unticking does nothing.
 */
package com.mivilor.main.product.share;

import android.widget.CompoundButton;

final class FollowCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ShareToSinaActivity activity;
	
	FollowCheckListener(ShareToSinaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			activity.followOfficialAccount();
		}
	}
}
