/*
 * Forces a full reload: clears the fragment's start and end versions, shows progress, tracks the
 * tap, and then reloads app launch data.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

class RefreshClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;

    RefreshClickListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetStartVersion();
        fragment.resetEndVersion();
        fragment.showProgress();
        HomeTracker.trackRefreshClick();
        fragment.loadAppLaunchData();
    }

}
