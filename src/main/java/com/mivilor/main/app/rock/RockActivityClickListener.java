package com.mivilor.main.app.rock;

import android.view.View;

/**
 * The shake button: a press shakes as the phone does.
 */
final class RockActivityClickListener implements View.OnClickListener {
    final RockActivity activity;

    RockActivityClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startShake();
    }

}
