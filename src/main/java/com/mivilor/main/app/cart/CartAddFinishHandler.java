/*
 * Ends a request step by hiding progress and handing a non-null payload to onAddResult, then
 * finishes the activity when needDialog is false.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

final class CartAddFinishHandler implements Handler.Callback {
    CartAddFinishHandler(final CartAddActivity activity) {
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
        // False marks the message as not fully handled, so the Handler's handleMessage still runs.
        return false;
    }

    final CartAddActivity activity;
}
