package com.mivilor.main.app.rock;

import android.content.Intent;
import android.view.View;

final class RockHomeToggleClickListener implements View.OnClickListener{
    final RockActivity activity;

    RockHomeToggleClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.helpLayout.getVisibility() == View.VISIBLE) {
            activity.isShaking = false;
            activity.helpLayout.setVisibility(View.GONE);
            activity.helpLayout.setBackgroundDrawable(null);
            activity.rockLayout.setVisibility(View.VISIBLE);
            activity.rockButton.setVisibility(View.VISIBLE);
        } else {
            // Reached only while help is not visible, so when help is showing, the first click
            // closes it and a later click leaves for home.
            Intent i = activity.getUrlIntent("yhd://home", "rock", null);
            activity.startActivity(i);
        }
    }

}
