/*
 * Opens the pull curtain from a layout callback once its conditions hold, records that in
 * DataStorage, then unregisters itself so it fires once.
 */
package com.mivilor.main.app.home;

import android.view.ViewTreeObserver;

import com.mivilor.main.core.datastorage.DataStorage;

class CmsHomeFragment$59 implements ViewTreeObserver.OnGlobalLayoutListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$59(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onGlobalLayout() {
        // Opens when autoOpenCurtain is false or cachedCurtainUrl differs from curtainImageUrl,
        // and both bannerLoaded and cardsRendered are set; otherwise the listener stays registered
        // and rechecks on each later layout pass.
        if((!this.fragment.autoOpenCurtain || !this.fragment.cachedCurtainUrl.equals(this.fragment.curtainImageUrl)) && this.fragment.bannerLoaded && this.fragment.cardsRendered) {
            CmsHomeFragment.openPullCurtain(this.fragment);
            DataStorage.put("home.isAutoOpenPullCurtain", Boolean.valueOf(true));
            this.fragment.pullRefreshView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

    }
}
