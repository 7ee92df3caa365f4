package com.mivilor.main;

import android.content.Intent;

import com.mivilor.net.ResponseCallBack;

import java.util.List;

/**
 * Shows the user's logistics tracking numbers in the title and tells the screen's receivers
 * (GETLOGISTICBYTOKEN_SUCCESS). A failed call (null) changes nothing.
 */
final class LogisticTokenCallback extends ResponseCallBack {
    final MainActivity activity;

    LogisticTokenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void callBack(Object response) {
        if (response == null) {
            return;
        }
        activity.setDatingBuyTrackNumber((List<Long>) response);
        Intent intent = new Intent();
        intent.setAction("GETLOGISTICBYTOKEN_SUCCESS");
        activity.sendBroadcast(intent);
    }
}
