package com.mivilor.main.app.face;

import android.widget.SeekBar;

import com.mivilor.main.app.scan.statistics.ScanStatistics;

/**
 * Applies seek progress to both the marker above the bar and the shown image's brightness.
 */
final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ScanFaceActivity activity;

    ProgressSeekListener(ScanFaceActivity activity1) {
        activity = activity1;
    }

    /**
     * This fires for programmatic changes too, because fromUser is not checked. The marker moves
     * before the image is updated.
     */
    @Override public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ScanFaceActivity.log((new StringBuilder()).append("onProgressChanged progress = ")
                .append(progress)
                .toString());
        activity.setTiaojieYunX(progress);
        ScanFaceActivity.log("onProgressChanged not null");
        ScanFaceActivity.setBrightness(activity.showView, progress);
    }

    @Override public final void onStartTrackingTouch(SeekBar seenkbar) {}

    /**
     * Tracked once per drag, not per progress step. Programmatic changes never reach here.
     */
    @Override public final void onStopTrackingTouch(SeekBar seekBar) {
        ScanFaceActivity.log("onStopTeacking");
        ScanStatistics.trackSeekAdjust("3");
    }
}
