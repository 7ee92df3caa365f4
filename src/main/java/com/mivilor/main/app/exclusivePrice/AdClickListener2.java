/*
 * Click handler for one ad view: it records the value 3 with the home tracker, then asks the
 * owning fragment to open the stored link.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

final class AdClickListener2 implements View.OnClickListener {
	final VipPriceHomeFragment fragment;
	final String url;

	AdClickListener2(VipPriceHomeFragment fragment, String url) {
		this.fragment = fragment;
		this.url = url;
	}

	public final void onClick(View view) {
		HomeTracker.cacheProductValue4(3);
		this.fragment.openLink(url);
	}
}
