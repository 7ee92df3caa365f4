/*
 * Opens the cart from the floating button: the activity's getUrlIntent turns the cart URL and the
 * rock tag into an intent, which the activity then starts.
 */
package com.mivilor.main.app.rock;

import android.content.Intent;
import android.view.View;

final class CartButtonClickListener implements View.OnClickListener {

    final StorageBoxActivity activity;

    CartButtonClickListener(final StorageBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = activity.getUrlIntent("yhd://cart", "rock", null);
        activity.startActivity(intent);
    }
}
