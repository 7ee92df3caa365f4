/*
 * Shows the TrafficStatsHelper report in a TextView and posts itself on that view again one second
 * later, so each run schedules the next refresh.
 */
package com.mivilor.main.app.home;

import android.widget.TextView;

import com.mivilor.main.core.track.TrafficStatsHelper;

final class TimeUpdateRunnable implements Runnable {
    final TextView textView;

    TimeUpdateRunnable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void run() {
        this.textView.setText(TrafficStatsHelper.buildReport());
        this.textView.postDelayed(this, 1000L);
    }
}
