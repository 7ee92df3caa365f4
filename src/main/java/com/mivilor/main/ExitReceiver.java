package com.mivilor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes its screen on the exit broadcast (MainActivity.EXIT_BROADCAST), so one broadcast
 * closes every screen that is open.
 */
final class ExitReceiver extends BroadcastReceiver {
    final MainActivity activity;

    ExitReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
