/*
 * A click listener that, on any tap, calls the fragment's static chooseAddress with that fragment
 * and ignores the clicked view.
 */
package com.mivilor.main.app.pay.community;

import android.view.View;

/**
 * Does the same thing as ReloadClickListener: both call chooseAddress.
 */
final class RefreshClickListener implements View.OnClickListener {

    final CommunityGrouponOrderFragment fragment;

    RefreshClickListener(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CommunityGrouponOrderFragment.chooseAddress(fragment);
    }
}
