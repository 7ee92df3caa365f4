/*
 * Handler callback for the brand groupon detail reply. While the activity is not finished, a
 * non-null result goes to handleResult as type 4 and a null one is logged, and the progress
 * indicator is cancelled after every reply.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.log.Logger;

final class BrandGrouponCallback implements android.os.Handler.Callback {
    final BrandGrouponDetailActivity activity;

    BrandGrouponCallback(final BrandGrouponDetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }

    @Override
    public final boolean handleMessage(android.os.Message msg) {
        if (!activity.isFinished()) {
            if (msg.obj == null) {
                Logger.error("getBrandGrouponById接口出错");
            } else {
                BrandGrouponDetailActivity.handleResult(activity, msg.obj, 4);
            }
        }
        this.activity.cancelProgress();
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
