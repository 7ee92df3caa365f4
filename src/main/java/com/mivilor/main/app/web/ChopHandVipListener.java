/*
 * Click handler for the VIP tab. It mirrors the price-tab listener, using the fragment's VIP URL,
 * tab index 3 and the tag "chophandvip".
 */
package com.mivilor.main.app.web;

import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.app.web.tracking.TrackHelper;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

final class ChopHandVipListener implements View.OnClickListener {
    final WebContainerFragment fragment;
    final int tabIndex;
    final ViewGroup container;

    ChopHandVipListener(WebContainerFragment fragment, int tabIndex, ViewGroup container) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the price tab, this still fires on tab 3 when the URL holds the exclusive-price
        // scheme. For example, tabIndex 3 with such a URL reopens the link and restyles the tab.
        if (fragment.zxjUrl != null && (tabIndex != 3 || fragment.zxjUrl.contains("yhd://exclusiveprice"))) {
            TrackHelper.saveCachedIndex(3);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("mFromWhere", fragment.mFromWhere);
            AppLinkOpener.openAppLink((MainActivity) fragment.getActivity(), fragment.zxjUrl, "chophandvip", params);
            fragment.RunTabStyle(container, 3);
        }
    }
}
