/*
 * Logs a footprint click, builds an intent for the footprint URL through the host fragment, and
 * starts it via AppContext with the fragment's current activity.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.app.AppContext;

class FootprintClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;

    FootprintClickListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeTracker.trackFootprintClick();
        Intent footprintIntent = fragment.getUrlIntent("yhd://footprint", "home", null);
        AppContext.startIntent(fragment.getActivity(), footprintIntent);
    }

}
