/*
 * Sends a tap to the home route, naming mystore as the source, through the medal activity's
 * URL-intent helper.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

final class MedalHomeClickListener implements View.OnClickListener {
    final MyMedalActivity activity;

    MedalHomeClickListener(MyMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = activity.getUrlIntent("yhd://home", "yhd://mystore", null);
        activity.startActivity(intent);
    }
}
