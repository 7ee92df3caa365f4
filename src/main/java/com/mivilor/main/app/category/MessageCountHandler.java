/*
 * Handles the server's unread-message count. While the activity is not finished, it stores the
 * count, shows its sum with the IM count on the count view, and refreshes the message badge.
 */
package com.mivilor.main.app.category;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.core.net.bean.ResultVO;

final class MessageCountHandler implements Handler.Callback {
    final CategoryActivity activity;

    MessageCountHandler(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (!activity.isFinished()) {
            if (activity.messageCountView != null) {
                ResultVO<Integer> result = (ResultVO<Integer>) msg.obj;
                if (result.isOKHasData()) {
                    // The server count is kept on the activity so MessageCountReceiver can add to
                    // it later. For example, 3 from the server plus 2 from IM shows "5", and a
                    // total of 0 hides the view.
                    activity.serverMessageCount = result.getData();
                    int messageTotalCount = activity.serverMessageCount + activity.imMessageCount;
                    if (messageTotalCount > 0) {
                        activity.messageCountView.setText(String.valueOf(messageTotalCount));
                        activity.messageCountView.setVisibility(View.VISIBLE);
                    } else
                        activity.messageCountView.setVisibility(View.GONE);
                }
            }
            // Runs even when the count view is absent or the reply failed, but not once the
            // activity is finished.
            activity.updateMessageBadge();
        }
        return false;
    }
}
