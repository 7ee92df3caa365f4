/*
 * A click listener that calls the fragment's static chooseAddress on every tap, passing only the
 * fragment and nothing from the view.
 */
package com.mivilor.main.app.pay.community;

import android.view.View;

/**
 * Does the same thing as RefreshClickListener: both call chooseAddress.
 */
final class ReloadClickListener implements View.OnClickListener {

    final CommunityGrouponOrderFragment fragment;

    ReloadClickListener(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CommunityGrouponOrderFragment.chooseAddress(fragment);
    }
}
