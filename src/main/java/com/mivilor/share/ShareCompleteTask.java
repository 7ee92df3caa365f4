/*
 * Runnable that ShareListener posts to the UI thread. It hands the response's "info" array to the
 * helper's ShareCallback with the flag set to true.
 */
package com.mivilor.share;

import com.mivilor.util.DebugLog;

import org.json.JSONArray;

final class ShareCompleteTask implements Runnable {
    final ShareListener parent;
    final JSONArray info;

    ShareCompleteTask(ShareListener listener,
                      JSONArray jsonArray) {
        this.parent = listener;
        this.info = jsonArray;
    }

    @Override
    public final void run() {
        DebugLog.verbose("doComplete info:", info);
        this.parent.shareHelper.callback.onResult(true, info);
    }
}
