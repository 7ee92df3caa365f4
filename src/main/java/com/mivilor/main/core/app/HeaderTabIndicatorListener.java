/*
 * Handler callback that logs the data of a ResultVO reply under the "capricious" tag with the
 * activity's simple class name; any other message is ignored.
 */
package com.mivilor.main.core.app;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * The answer of getCapriciousInfo, the user's coin activity, kept in the log.
 */
final class HeaderTabIndicatorListener implements Handler.Callback {

    private final MainActivity activity;

    HeaderTabIndicatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj instanceof ResultVO) {
            Logger.debug("capricious", activity.getClass().getSimpleName(), ((ResultVO) msg.obj).getData());
        }
        // Returns true for every message, so the Handler's own handleMessage never sees it.
        return true;
    }
}
