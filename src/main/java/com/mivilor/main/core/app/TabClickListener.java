/*
 * Click listener that calls the activity's onBackPressed, so a tap acts like the system back key.
 */
package com.mivilor.main.core.app;

import android.view.View;

/**
 * The action bar's left button: back.
 */
final class TabClickListener implements View.OnClickListener {

    private final MainActivity activity;

    TabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
