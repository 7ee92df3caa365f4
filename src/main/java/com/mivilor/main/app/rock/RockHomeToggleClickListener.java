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
        // While the overlay is visible, a click closes it and restores the content and action
        // views; otherwise it opens the home URL.
        if (activity.overlayView.getVisibility() == View.VISIBLE) {
            activity.closeOverlay();
            activity.overlayView.setVisibility(View.GONE);
            // Drops the hidden overlay's background drawable.
            activity.overlayView.setBackgroundDrawable(null);
            activity.contentView.setVisibility(View.VISIBLE);
            activity.actionView.setVisibility(View.VISIBLE);
        } else {
            Intent i = activity.getUrlIntent("yhd://home", "rock", null);
            activity.startActivity(i);
        }
    }

}
