/*
 * Forwards each broadcast's action and extras to the owning fragment's onEvent, catching any
 * exception so a failing handler is reported to Crashlytics and the log instead of escaping
 * onReceive.
 */
package com.mivilor.main.component.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.mivilor.main.core.log.Logger;

final class EventReceiver extends BroadcastReceiver {
    /**
     * Nothing in this class sets this flag, so the code that registers or unregisters the receiver
     * must keep it in step.
     */
    public boolean registered = false;
    final AbstractFragment owner;

    EventReceiver(final AbstractFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        try {
            owner.onEvent(intent.getAction(), intent.getExtras());
        } catch (final Exception e) {
            Crashlytics.logException(e);
            Logger.logError(intent.getAction(), e);
        }
    }
}
