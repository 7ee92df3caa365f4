package com.mivilor.main.app.rock;

import android.view.View;

/**
 * The game button: shows the rules (the help view) until back or the back button closes them.
 */
final class RockGameClickListener implements View.OnClickListener {
    final RockActivity activity;

    RockGameClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showHelpView();
    }

}
