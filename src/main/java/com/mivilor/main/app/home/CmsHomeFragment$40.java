package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

class CmsHomeFragment$40 implements View.OnClickListener {
    final CmsHomeFragment fragment;
    final HomePromotionDetailVO val$adsItem;

    CmsHomeFragment$40(CmsHomeFragment fragment, HomePromotionDetailVO adsItem) {
        this.fragment = fragment;
        this.val$adsItem = adsItem;
    }

    public void onClick(View view) {
        HomeTracker.cacheHomeValue9("1");
        AppLinkHelper.openAppLink(this.fragment.getActivity(), this.val$adsItem.getAppLinkUrl(), "home");
    }
}
