/*
 * Refreshes the activity's message badge when the online-message broadcast arrives; any other
 * action delivered to this receiver is ignored.
 */
package com.mivilor.main.app.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class OnlineMessageReceiver extends BroadcastReceiver {
    final CategoryActivity activity;

    OnlineMessageReceiver(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.mivilor.main.app.im.online.message.action".equals(intent.getAction()))
            activity.updateMessageBadge();
    }
}
