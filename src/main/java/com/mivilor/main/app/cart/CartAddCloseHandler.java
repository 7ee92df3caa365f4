/*
 * Hides the activity's progress indicator, passes any non-null message payload to onAddResult,
 * then finishes the activity unless needDialog is set.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

final class CartAddCloseHandler implements Handler.Callback {
    CartAddCloseHandler(final CartAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        activity.cancelProgress();
        if (message.obj != null) {
            activity.onAddResult(message.obj);
        }
        if (!activity.needDialog) {
            activity.finish();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    final CartAddActivity activity;
}
