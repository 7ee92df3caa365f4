package com.mivilor.main.app.groupon.oclock;

import android.view.View;

/**
 * The head view in front of the time tabs goes back to the first time point.
 */
final class OClockHeadClickListener implements View.OnClickListener {

    final OClockBuyFragmentHorizontal fragment;

    OClockHeadClickListener(OClockBuyFragmentHorizontal fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.adapter != null && fragment.adapter.getCount() > 0) {
            fragment.viewPager.setCurrentItem(0);
        }
    }
}
