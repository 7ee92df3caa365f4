/*
 * Click handler that closes the home page's store tip popup; that popup must already exist when
 * the tap arrives.
 */
package com.mivilor.main.home;

import android.view.View;

/**
 * The guide tapped: closes it.
 */
final class DismissClickListener implements View.OnClickListener {
    final HomeActivity activity;

    DismissClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.storeTipPopup.dismiss();
    }
}
