/*
 * Forwards each click to the activity's unfoldCategory and passes along the view that was clicked.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class AdProductClickListener implements View.OnClickListener {

    final AdProductActivity activity;

    AdProductClickListener(AdProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.unfoldCategory(v);
    }
}
