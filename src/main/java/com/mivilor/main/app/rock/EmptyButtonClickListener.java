/*
 * Routes a tap on the empty-state button to gotoRock with that button, whose id makes the activity
 * finish.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class EmptyButtonClickListener implements View.OnClickListener {

    final StorageBoxActivity activity;

    EmptyButtonClickListener(final StorageBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.gotoRock(activity.emptyButton);
    }
}
