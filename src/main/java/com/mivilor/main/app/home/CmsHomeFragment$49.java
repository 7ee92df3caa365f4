/*
 * Click handler that always reports a tracking event but opens the pull curtain only once the
 * fragment's bannerLoaded flag is set.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;

class CmsHomeFragment$49 implements View.OnClickListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$49(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        HomeTracker.reportHomeModule19();
        if(this.fragment.bannerLoaded) {
            CmsHomeFragment.openPullCurtain(this.fragment);
        }

    }
}
