package com.mivilor.main.home;

import android.view.View;

import com.mivilor.main.view.FloatScrollView;

/**
 * As the page scrolls the gallery area shrinks; once the banner has scrolled away the second
 * search bar slides in, and it slides out again when the banner comes back.
 */
final class HomeScrollChangedListener extends FloatScrollView.OnScrollChangedListener {
    final HomeActivity activity;

    HomeScrollChangedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged(View who, int l, int t, int oldl, int oldt) {
        activity.updateGalleryHeight(0, 0);
        boolean bannerGone = t > 0 && t >= activity.hotTopRollImage.getHeight() - activity.homeSearchBarRow.getHeight();
        if (bannerGone && activity.searchBarChild2.getVisibility() != View.VISIBLE) {
            activity.searchBarChild2.setVisibility(View.VISIBLE);
            activity.searchBarChild2.startAnimation(activity.slideDownIn);
        } else if (!bannerGone && activity.searchBarChild2.getVisibility() == View.VISIBLE
                && activity.searchBarChild2.getAnimation() != activity.slideUpOut) {
            activity.searchBarChild2.startAnimation(activity.slideUpOut);
        }
    }
}
