/*
 * Handles a tap on a keyword. It reports the position to HomeTracker exactly as stored, without
 * the +1 the banner listener adds, then passes the keyword to the fragment's openLink.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

final class KeywordClickListener implements View.OnClickListener {

    final VipPriceHomeFragment fragment;

    final int position;

    final String keyword;

    KeywordClickListener(VipPriceHomeFragment fragment, int position, String keyword) {
        this.fragment = fragment;
        this.position = position;
        this.keyword = keyword;
    }

    @Override
    public final void onClick(View v) {
        HomeTracker.cacheProductValue8(position);
        fragment.openLink(keyword);
    }
}
