/*
 * Handles a tap on an ad view by logging an ad click with the fixed position "1", then opening the
 * ad's link URL through the router with the "home" source.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.vo.core.MobAdResource;
import com.mivilor.main.core.util.UrlRouter;

class AdLinkClickListener2 implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final MobAdResource adsItem;

    AdLinkClickListener2(CmsHomeFragment fragment, MobAdResource obj) {
        this.fragment = fragment;
        adsItem = obj;
    }

    @Override
    public void onClick(View view) {
        HomeTracker.trackAdClick("1");
        // The activity is read from the fragment at click time rather than stored, so it reflects
        // the fragment's current host.
        UrlRouter.openUrl(fragment.getActivity(), adsItem.getLinkUrl(), "home");
    }
}
