package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.net.ResponseCallBack;

/** Hands the signed-in lottery address back to the page that asked for the login, then closes. */
final class TicketCallback extends ResponseCallBack {
    final UserLand activity;

    TicketCallback(UserLand activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        String url = (String) object;
        activity.cancelProgress();
        if (url != null && url.length() > 0) {
            Intent data = new Intent();
            data.putExtra("url", url);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }
}
