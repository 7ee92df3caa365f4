/*
 * On click, reads the clicked view's tag as a CmsHomeFragment.DataHolder, logs its tpi, then opens
 * the item's app link with source "home". The view must carry such a tag: a null tag ends in
 * NullPointerException, another type in ClassCastException.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

class HomeAdsTagClickListener implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final HomePromotionDetailVO adsItem;

    HomeAdsTagClickListener(CmsHomeFragment fragment, HomePromotionDetailVO adsItem) {
        this.fragment = fragment;
        this.adsItem = adsItem;
    }

    public void onClick(View view) {
        HomeTracker.cacheHomeValue9(((CmsHomeFragment.DataHolder)view.getTag()).tpi);
        AppLinkHelper.openAppLink(this.fragment.getActivity(), this.adsItem.getAppLinkUrl(), "home");
    }
}
