package com.mivilor.main;

import android.view.View;

/** Hides the big letter shown while the letter bar is touched. */
final class HideLetterRunnable implements Runnable {
    final ProvinceActivity activity;

    HideLetterRunnable(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.overlayView != null) {
            activity.overlayView.setVisibility(View.GONE);
        }
    }
}
