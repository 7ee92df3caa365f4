/*
 * Compares the visible bottom (height plus scroll offset) against the anchor view on each scroll.
 * While that bottom is above both the anchor's bottom minus 96 and its top plus the header height,
 * go-top is hidden. Otherwise go-top is shown, advertisement() runs, and a location lookup starts
 * if needLocation is still set.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.app.AppContext;

class ScrollChangeListener extends FloatScrollView.OnScrollChangedListener {
    final CmsHomeFragment fragment;

    ScrollChangeListener(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(View scrollView, int left, int top, int oldLeft,
                                int oldTop) {
        if (scrollView.getHeight() + top < fragment.anchorView.getBottom() - 96
                && scrollView.getHeight() + top <= fragment.anchorView.getTop() + AppContext.getInstance().headerHeight) {
            fragment.hideGoTop();
        } else {
            if (fragment.needLocation) {
                fragment.getAddressByLocation();
            }
            fragment.advertisement();
            fragment.showGoTop();
        }
    }
}
