/*
 * Opens the red-packet description page in the web container with the stored description link,
 * unless WebActivity is already current. delayTime on the entry view is also written by the login
 * listener. A tap within 1000 ms of the last accepted tap on either button is dropped.
 */
package com.mivilor.main.app.web;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;

final class FloatRedPacketDescClickListener implements View.OnClickListener {

    private final FloatRedPacketEntryView entryView;
    
    FloatRedPacketDescClickListener(final FloatRedPacketEntryView entryView) {
        this.entryView = entryView;
    }

    @Override
    public final void onClick(final View v) {

        if (!entryView.currentActivity.equalsIgnoreCase("WebActivity") && System.currentTimeMillis() - entryView.delayTime > 1000) {
            entryView.delayTime = System.currentTimeMillis();

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", DataStorage.getString("homegame.descLink", ""));

            Intent descIntent = AppContext.getUrlIntent("yhd://web", "floatRedPacket", params);
            AppContext.startActivity(descIntent);
        }
    }

}
