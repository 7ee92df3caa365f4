/*
 * Click handler that switches the activity to its home layout by calling showHomeLayout.
 */
package com.mivilor.main.home.shake;

import android.view.View;

final class RockStartClickListener implements View.OnClickListener {
    final RockActivity activity;

    RockStartClickListener(final RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.showHomeLayout();
    }
}
