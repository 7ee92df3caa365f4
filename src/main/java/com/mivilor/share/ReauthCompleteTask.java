/*
 * Runnable that ReauthShareListener posts to the UI thread. It passes the "info" array from a ret
 * 0 response to the helper's ShareCallback with the flag set to false.
 */
package com.mivilor.share;

import com.mivilor.util.DebugLog;

import org.json.JSONArray;

final class ReauthCompleteTask implements Runnable {
    final ReauthShareListener parent;
    final JSONArray info;

    ReauthCompleteTask(ReauthShareListener parent, JSONArray jsonArray) {
        this.parent = parent;
        this.info = jsonArray;
    }

    @Override
    public final void run() {
        DebugLog.verbose("doComplete info:", info);
        this.parent.shareHelper.callback.onResult(false, info);
    }
}
