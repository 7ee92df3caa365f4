/*
 * Toggles the enlarged view's title bar when the image is tapped, reaching the activity's title
 * view and animations through the pager adapter.
 */
package com.mivilor.showprobuct;

import android.view.View;

final class LargerImageClickListener implements View.OnClickListener {

    LargerImageClickListener(LargerImagePagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Each tap flips the state: a shown title becomes INVISIBLE, keeping its layout space, and
        // a hidden one becomes VISIBLE.
        if (this.pagerAdapter.activity.titleView.isShown()) {
            this.pagerAdapter.activity.titleView.startAnimation(this.pagerAdapter.activity.fadeInAnim);
            this.pagerAdapter.activity.titleView.setVisibility(View.INVISIBLE);
        } else {
            this.pagerAdapter.activity.titleView.startAnimation(this.pagerAdapter.activity.fadeOutAnim);
            this.pagerAdapter.activity.titleView.setVisibility(View.VISIBLE);
        }
    }

    private final LargerImagePagerAdapter pagerAdapter;
}
