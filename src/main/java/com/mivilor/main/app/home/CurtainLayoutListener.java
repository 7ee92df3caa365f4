/*
 * Opens the pull-down curtain after a layout pass once the banner has loaded and the cards are
 * rendered. It then stores the auto-open flag and unregisters itself, so it opens the curtain at
 * most once.
 */
package com.mivilor.main.app.home;

import android.view.ViewTreeObserver;

import com.mivilor.main.core.datastorage.DataStorage;

class CurtainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CmsHomeFragment fragment;

    CurtainLayoutListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // b is true when auto-open was off or the curtain image URL differs from the cached one.
        final boolean b = !fragment.autoOpenCurtain || !fragment.cachedCurtainUrl.equals(fragment.curtainImageUrl);
        if (b && fragment.bannerLoaded && fragment.cardsRendered) {
            CmsHomeFragment.openCurtain(fragment);
            DataStorage.put("home.isAutoOpenPullCurtain", true);
            fragment.pullRefreshScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
