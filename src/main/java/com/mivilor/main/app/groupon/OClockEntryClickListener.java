/*
 * Opens the hourly-buy screen from the header entry, tracking the click with the same "0" value
 * the banner listener uses.
 */
package com.mivilor.main.app.groupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.oclock.OClockBuyActivity;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;

/**
 * 头部入口点击事件.
 *
 */
final class OClockEntryClickListener implements View.OnClickListener {

    final GrouponHomeCategoryFragment fragment;

    OClockEntryClickListener(final GrouponHomeCategoryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onClick(final View v) {
        GrouponTracker.trackOClockClick("0");
        // The intent is built from the fragment's current activity, so the fragment must be
        // attached when the click happens.
        final Intent intent = new Intent(fragment.getActivity(), OClockBuyActivity.class);
        fragment.startActivity(intent);
    }
}
