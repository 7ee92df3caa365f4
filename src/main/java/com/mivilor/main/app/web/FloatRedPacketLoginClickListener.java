/*
 * Opens the login screen from the floating red-packet view. It is skipped when LoginActivity is
 * already current or the tap comes within 1000 ms of the previous accepted tap.
 * FLAG_ACTIVITY_NEW_TASK is added because Android requires it when an Activity is started from a
 * non-Activity context.
 */
package com.mivilor.main.app.web;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

final class FloatRedPacketLoginClickListener implements View.OnClickListener {

    private final FloatRedPacketEntryView entryView;

    FloatRedPacketLoginClickListener(final FloatRedPacketEntryView entryView) {
        this.entryView = entryView;
    }

    @Override
    public final void onClick(final View v) {
        if (!entryView.currentActivity.equalsIgnoreCase("LoginActivity") && System.currentTimeMillis() - entryView.delayTime > 1000) {
            entryView.delayTime = System.currentTimeMillis();
            Intent loginIntent = AppContext.getUrlIntent("yhd://login", "floatRedPacket", null);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.startActivity(loginIntent);
        }
    }

}
