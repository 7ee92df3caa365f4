/*
 * Click handler that calls the track activity's gotoMyorder for any click, whichever view was
 * clicked.
 */
package com.mivilor.main.app.mystore.logistics;

import android.view.View;

final class GotoMyOrderClickListener implements View.OnClickListener {
    final PackageTrackActivity activity;

    GotoMyOrderClickListener(PackageTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.gotoMyorder();
    }
}
