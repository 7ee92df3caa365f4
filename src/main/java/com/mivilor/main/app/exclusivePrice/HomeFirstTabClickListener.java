/*
 * Click handler for the first home tab: it passes 1 to HomeTracker.cacheProductValue4, then has
 * the fragment open the stored key as a link.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

final class HomeFirstTabClickListener implements View.OnClickListener {

    final VipPriceHomeFragment fragment;
    final String key;

    HomeFirstTabClickListener(VipPriceHomeFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void onClick(View v) {
        HomeTracker.cacheProductValue4(1);
        fragment.openLink(key);
    }
}
