/*
 * Routes a tap on the rolling banner to the home page, with the index of the banner on screen,
 * read at the moment of the tap.
 */
package com.mivilor.main.home;

import android.view.View;

/**
 * The banner tapped: opens the banner shown.
 */
final class BannerClickListener implements View.OnClickListener {
    final HomeActivity activity;

    BannerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBannerClick(activity.hotTopRollImage.getPosition());
    }
}
