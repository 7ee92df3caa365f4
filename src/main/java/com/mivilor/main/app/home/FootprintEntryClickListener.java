/*
 * On click, records a home tracking value, then builds the fragment's URL intent for the footprint
 * app link with source "home" and no extra parameters, and starts it from the fragment's activity.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.app.AppContext;

class FootprintEntryClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;

    FootprintEntryClickListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        HomeTracker.cacheHomeValue10();
        Intent urlIntent = this.fragment.getUrlIntent("yhd://footprint", "home", null);
        AppContext.startActivity(this.fragment.getActivity(), urlIntent);
    }
}
