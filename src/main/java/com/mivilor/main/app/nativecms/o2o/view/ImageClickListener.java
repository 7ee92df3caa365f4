/*
 * Handles a click on the enlarged product picture. It logs picture event 2, then starts the
 * activity's exit animation.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.view.View;

import com.mivilor.main.app.nativecms.CmsStatistics;

/**
 * 点击大图, 滑出后关闭
 */
final class ImageClickListener implements View.OnClickListener {
    final O2OProductSummaryLargerImageActivity activity;

    ImageClickListener(O2OProductSummaryLargerImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The event is recorded before the animation starts, so it is sent even though the screen
        // then begins to close.
        CmsStatistics.trackPictureEvent(2);
        activity.startExitAnimation();
    }
}
