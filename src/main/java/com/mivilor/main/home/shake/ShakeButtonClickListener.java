/*
 * Click handler that passes every click straight to the activity's triggerShake, with no login
 * check and no state of its own.
 */
package com.mivilor.main.home.shake;

import android.view.View;

final class ShakeButtonClickListener implements android.view.View.OnClickListener {
    final RockActivity activity;

    @Override
    public final void onClick(View view) {
        activity.triggerShake();
    }

    ShakeButtonClickListener(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
