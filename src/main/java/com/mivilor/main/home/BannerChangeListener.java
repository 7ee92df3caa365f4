/*
 * Keeps the home banner's page indicator in step with the rolling banner.
 */
package com.mivilor.main.home;

import com.mivilor.main.view.RollImageView;

/**
 * Moves the banner indicator to the banner shown.
 */
final class BannerChangeListener implements RollImageView.OnChangeImageListener {
    final HomeActivity activity;

    BannerChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOnChangeImage(int position, int count) {
        // The position is 0-based, so banner 0 is reported as 1; the total comes from the banner
        // list, not from count.
        activity.flowIndicator.onScrolled(position + 1, 0, 0, 0, activity.bannerList.size());
    }
}
