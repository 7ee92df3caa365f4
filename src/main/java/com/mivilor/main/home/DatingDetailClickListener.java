/*
 * Starts the dating detail page on top of the home page, passing true under the isToday extra; the
 * home page stays beneath it.
 */
package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;

/**
 * The daily product tapped: opens today's dating shopping page.
 */
final class DatingDetailClickListener implements View.OnClickListener {
    final HomeActivity activity;

    DatingDetailClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, DatingDetailActivity.class);
        intent.putExtra("isToday", true);
        activity.startActivity(intent);
    }
}
