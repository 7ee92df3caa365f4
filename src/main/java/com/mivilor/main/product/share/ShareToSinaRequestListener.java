/*
 * Forwards the result of a Weibo request to ShareToSinaActivity's handler as a Message. A success
 * carries the response string and an error carries the WeiboException.
 */
package com.mivilor.main.product.share;

import android.os.Message;

import com.mivilor.main.R;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

final class ShareToSinaRequestListener implements RequestListener {
    final ShareToSinaActivity activity;

    ShareToSinaRequestListener(ShareToSinaActivity activity) {
        this.activity = activity;
    }

    public final void onComplete(String response) {
        Message msg = new Message();
        msg.obj = response;
        // A view id is reused as the message code, and both paths send the same value, so the
        // handler must tell success from failure by the type of obj.
        msg.what = R.id.check_box;
        activity.handler.sendMessage(msg);
    }

    public final void onError(WeiboException e) {
        Message msg = new Message();
        msg.obj = e;
        msg.what = R.id.check_box;
        activity.handler.sendMessage(msg);
    }

    public final void onIOException(IOException e) {

    }
}
