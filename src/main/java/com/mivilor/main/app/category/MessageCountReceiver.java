/*
 * Receives IM unread-count broadcasts: it stores the count on the activity, redraws the count view
 * with the sum of the IM and server counts, then refreshes the message badge.
 */
package com.mivilor.main.app.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class MessageCountReceiver extends BroadcastReceiver {
    final CategoryActivity activity;

    MessageCountReceiver(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.mivilor.main.app.im.message.count.action".equals(intent.getAction())) {
            // A missing extra counts as 0. This value and serverMessageCount are shared with
            // MessageCountHandler, so whichever side updates last shows the current total.
            activity.imMessageCount = intent.getIntExtra("message_count", 0);
            int messageTotalCount = activity.imMessageCount + activity.serverMessageCount;
            if (messageTotalCount > 0) {
                activity.messageCountView.setText(String.valueOf(messageTotalCount));
                activity.messageCountView.setVisibility(View.VISIBLE);
            } else
                activity.messageCountView.setVisibility(View.GONE);
            activity.updateMessageBadge();
        }
    }
}
