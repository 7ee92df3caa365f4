/*
 * Click handler for the price tab. When the fragment has a price URL and this listener was not
 * built for tab 2, it caches index 2 for tracking and opens that URL as an app link tagged
 * "chophandprice", passing the fragment's source. It then restyles the container so tab 2 shows as
 * selected.
 */
package com.mivilor.main.app.web;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.app.web.tracking.TrackHelper;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

final class ChopHandPriceListener implements View.OnClickListener {
    final WebContainerFragment fragment;
    final int tabIndex;
    final ViewGroup container;

    ChopHandPriceListener(WebContainerFragment fragment, int tabIndex, ViewGroup container) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        // tabIndex is fixed when the listener is built, so a listener made for tab 2 never acts.
        if (fragment.pphUrl != null && tabIndex != 2) {
            TrackHelper.saveCachedIndex(2);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("mFromWhere", fragment.mFromWhere);
            AppLinkOpener.openAppLink((MainActivity) fragment.getActivity(), fragment.pphUrl, "chophandprice", params);
            fragment.RunTabStyle(container, 2);
        }
    }
}
