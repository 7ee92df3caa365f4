package com.mivilor.main.app.groupon.oclock;

import android.view.View;

/**
 * The tail view after the time tabs moves on to the next time point.
 */
final class OClockTailClickListener implements View.OnClickListener {

    final OClockBuyFragmentHorizontal fragment;

    OClockTailClickListener(OClockBuyFragmentHorizontal fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showNextItem();
    }
}
