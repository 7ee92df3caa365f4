/*
 * Listener for the looping banner gallery. The gallery reports a raw position, which is folded
 * back into the banner list before the click is tracked and the link opened.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.view.EcoGalleryAdapterView;
import com.mivilor.main.app.groupon.vo.GrouponItemConfigOut;
import com.mivilor.main.core.util.AppLinkHelper;

import java.util.List;

/**
 * Tap on a home banner: tracks its 1-based index and opens its app link.
 */
final class AdvertisementClickListener implements EcoGalleryAdapterView.c {
    final GrouponFragment fragment;
    final List<GrouponItemConfigOut> banners;

    AdvertisementClickListener(GrouponFragment fragment, List<GrouponItemConfigOut> banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public final void a(int position) {
        // Folds the looping position into the list: with 3 banners, position 7 gives index 1,
        // tracked as "2".
        int index = position % banners.size();
        GrouponTracker.trackBannerClick(String.valueOf(index + 1));
        AppLinkHelper.openAppLink(fragment.getActivity(), banners.get(index).getAppLinkUrl(), "grouponhome");
    }
}
