/*
 * Does exactly what HomeAdsClickListener does: on click, logs tracking value "1" and opens the
 * fixed ad item's app link from the fragment's activity with source "home".
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

class HomeAdsClickListener2 implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final HomePromotionDetailVO adsItem;

    HomeAdsClickListener2(CmsHomeFragment fragment, HomePromotionDetailVO adsItem) {
        this.fragment = fragment;
        this.adsItem = adsItem;
    }

    public void onClick(View view) {
        HomeTracker.cacheHomeValue9("1");
        AppLinkHelper.openAppLink(this.fragment.getActivity(), this.adsItem.getAppLinkUrl(), "home");
    }
}
