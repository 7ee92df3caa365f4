/*
 * Runnable that sets the fragment's list to GONE, so the list is hidden and takes no layout space.
 */
package com.mivilor.main.app.groupon.oclock;

import android.view.View;

final class HideListRunnable implements Runnable {

    final OClockBuyFragment fragment;

    HideListRunnable(OClockBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.listView.setVisibility(View.GONE);
    }
}
