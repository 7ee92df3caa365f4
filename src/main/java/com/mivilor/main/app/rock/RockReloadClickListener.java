/*
 * Click handler that forwards every click to the activity's reload method, whichever view was
 * tapped.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class RockReloadClickListener implements View.OnClickListener{
    final RockActivity activity;

    RockReloadClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.reload();
    }

}
