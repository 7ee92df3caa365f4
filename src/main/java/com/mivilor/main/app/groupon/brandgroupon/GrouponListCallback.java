/*
 * Handler callback for the groupon-list reply. While the activity is not finished, a non-null
 * result goes to handleResult as type 3 and a null one is logged; returning false leaves the
 * message to the Handler's own handling.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.log.Logger;

final class GrouponListCallback implements android.os.Handler.Callback {
    final BrandGrouponDetailActivity activity;

    GrouponListCallback(final BrandGrouponDetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }

    @Override
    public final boolean handleMessage(android.os.Message msg) {
        if (!activity.isFinished()) {
            if (msg.obj == null) {
                Logger.error("getGrouponListByBrandId接口出错");
            } else {
                BrandGrouponDetailActivity.handleResult(activity, msg.obj, 3);
            }
        }
        return false;
    }
}
