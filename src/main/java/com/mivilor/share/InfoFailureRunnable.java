/*
 * Posts a failure result to the share callback: when run, it logs the info array and hands it to
 * the owning listener's share-manager callback with success set to false.
 */
package com.mivilor.share;

import com.mivilor.util.LogUtil;

import org.json.JSONArray;

final class InfoFailureRunnable implements Runnable {
    InfoFailureRunnable(FriendsListRequestListener owner, JSONArray info){
        this.owner = owner;
        this.info = info;
    }

    final FriendsListRequestListener owner;
    final JSONArray info;

    @Override
    public final void run() {
        LogUtil.verbose("doComplete info:", info);
        owner.shareManager.callback.onResult(false, info);
    }
}
