/*
 * Click handler that switches the fragment's screen layout between screen 0 and screen 1.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

final class ResourceIds implements View.OnClickListener {
    final BrandGrouponFragment fragment;
    ResourceIds(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // From screen 1 it snaps back to screen 0, passing false; from any other screen it tracks
        // a category click and opens screen 1 through showScreen.
        if (fragment.screenLayout.getCurrentScreen() == 1) {
            fragment.screenLayout.snapToScreen(0, false);
        } else{
            GrouponTracker.trackCategoryClick();
            BrandGrouponFragment.showScreen(fragment, 1);
        }
    }
}
