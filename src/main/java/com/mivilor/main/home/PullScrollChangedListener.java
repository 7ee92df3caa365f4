/*
 * Passes each scroll step of the pull-to-refresh view on to HomeActivity.updateGalleryHeight with
 * 0 for both arguments, so the scroll offsets never reach the activity.
 */
package com.mivilor.main.home;

import com.mivilor.main.view.PullToRefreshBase;

/**
 * While the pull header moves, the gallery area follows.
 */
final class PullScrollChangedListener implements PullToRefreshBase.OnPullBaseScrollChanged {
    final HomeActivity activity;

    PullScrollChangedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullBaseScrollChanged(int l, int t, int oldl, int oldt) {
        activity.updateGalleryHeight(0, 0);
    }
}
