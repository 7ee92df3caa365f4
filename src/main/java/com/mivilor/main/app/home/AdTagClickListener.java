/*
 * Handles a tap on an ad view by taking the tracking position from the DataHolder stored as the
 * view's tag, then opening the ad's link URL.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.vo.core.MobAdResource;
import com.mivilor.main.core.util.UrlRouter;

class AdTagClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final MobAdResource adsItem;

    AdTagClickListener(CmsHomeFragment fragment, MobAdResource obj) {
        this.fragment = fragment;
        adsItem = obj;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must be a CmsHomeFragment.DataHolder; another type fails the
        // cast, and a null tag fails on the next line.
        CmsHomeFragment.DataHolder dataHolder = (CmsHomeFragment.DataHolder) v.getTag();
        HomeTracker.trackAdClick(dataHolder.tpi);
        UrlRouter.openUrl(fragment.getActivity(), adsItem.getLinkUrl(),"home");
    }
}
