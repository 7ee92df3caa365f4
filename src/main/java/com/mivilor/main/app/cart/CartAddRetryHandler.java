package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

/**
 * Hides progress, hands any non-null payload to onAddResult, then finishes the activity unless
 * needDialog asks to keep it open for a dialog.
 */
final class CartAddRetryHandler implements Handler.Callback {
    CartAddRetryHandler(final CartAddActivity activity) {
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
        // False leaves the message unhandled here, so the Handler's handleMessage runs too.
        return false;
    }

    final CartAddActivity activity;
}
