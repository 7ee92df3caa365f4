/*
 * Click handler that makes a back press on the fragment's host activity, so the button acts like
 * the system back key.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final BrandGrouponFragment fragment;
    BackClickListener(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
