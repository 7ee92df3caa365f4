/*
 * Click listener that closes the RegisterActivity it was built with by calling finish, whatever
 * view was clicked.
 */
package com.mivilor.main.app.login;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    FinishOnClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finish();
    }
}
