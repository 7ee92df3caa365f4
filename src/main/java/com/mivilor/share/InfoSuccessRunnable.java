/*
 * Reports a result to the share helper's callback on the UI thread, always marked as a success,
 * whether info holds the array or is null.
 */
package com.mivilor.share;

import com.mivilor.util.LogUtil;

import org.json.JSONArray;

final class InfoSuccessRunnable implements Runnable {
    InfoSuccessRunnable(InfoRequestListener owner, JSONArray info){
        this.owner = owner;
        this.info = info;
    }

    final InfoRequestListener owner;
    final JSONArray info;

    @Override
    public final void run()
    {
        // Info is null when the response ret was not 0, so onResult can see true with null info.
        LogUtil.verbose("doComplete info:", info);
        // The callback is reached through the listener's shareHelper.
        owner.shareHelper.callback.onResult(true, info);
    }
}
