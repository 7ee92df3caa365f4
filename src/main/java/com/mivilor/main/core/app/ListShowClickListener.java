/*
 * Click listener that records in CoreSettings that the coin was clicked. If a url was given, it
 * then starts the intent the activity builds for it, passing the activity's simple class name.
 */
package com.mivilor.main.core.app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.core.datastorage.location.CoreSettings;

/**
 * A tap on the floating coin opens its page and marks the coin as clicked.
 */
final class ListShowClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private final String url;

    ListShowClickListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The click is recorded even when url is null or empty and nothing opens.
        CoreSettings.setCapriciousIsClick(true);
        if (!TextUtils.isEmpty(url)) {
            Intent intent = activity.getUrlIntent(url, activity.getClass().getSimpleName(), null);
            activity.startActivity(intent);
        }
    }
}
