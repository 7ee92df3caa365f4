/*
 * Click handler that makes the fragment's hosting activity act as if the system back key had been
 * pressed.
 */
package com.mivilor.main.app.groupon;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final GrouponProductFragment fragment;

    BackClickListener(final GrouponProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
