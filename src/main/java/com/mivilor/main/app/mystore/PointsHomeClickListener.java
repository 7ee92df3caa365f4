/*
 * Goes to the home route and finishes the points activity, removing it from the back stack. The
 * intent comes straight from AppContext, with an empty source and no parameters.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

final class PointsHomeClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyPointsActivity activity;

    PointsHomeClickListener(com.mivilor.main.app.mystore.MyPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        Intent appIntent = com.mivilor.main.core.app.AppContext.buildUrlIntent("yhd://home", "", null);
        activity.startActivity(appIntent);
        activity.finish();
    }
}
