/*
 * Runs one tick of the floating red-packet countdown. It shows the whole seconds left until the
 * entry view's start time, measured against server time, and posts entryView.showRunnable again
 * one second later while time remains. Once the start time is reached, it opens the stored game
 * link unless the game for the stored start time was marked closed. It then removes the floating
 * view.
 */
package com.mivilor.main.app.web;

import android.content.Intent;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.FloatWindowUtil;

import java.util.HashMap;

final class FloatRedPacketCountDown implements Runnable {

    private final FloatRedPacketEntryView entryView;

    FloatRedPacketCountDown(final FloatRedPacketEntryView entryView) {
        this.entryView = entryView;
    }

    @Override
    public final void run() {
        Logger.trace("FloatRedPacketEntryView", "countDown");

        if (entryView.countDownView != null) {
            long startTime = entryView.getStartTime();
            // Milliseconds remaining become whole seconds through integer division; for example,
            // 12,750 ms left shows 12. The trailing spaces are part of the displayed text.
            startTime = startTime - AppContext.getServerTime();
            startTime /= 1000;
            entryView.countDownView.setText(startTime+"     ");
        }

        if (entryView.getStartTime() > AppContext.getServerTime()) {
            // The Handler is fetched lazily from the view. View.getHandler returns null while the
            // view is not attached, and in that case no further tick is scheduled.
            if (entryView.handler == null) {
                entryView.handler = entryView.getHandler();
            }
            if (entryView.handler != null) {
                entryView.handler.postDelayed(entryView.showRunnable, 1000);
            }
        } else {
            // The closed flag is keyed by the stored start time, so closing one round does not
            // suppress a later round with a different start time.
            long startTime = DataStorage.getLong("homegame.startTime", 0L);
            boolean closed = DataStorage.getBoolean("homegame.startTime.gameclosed." + startTime, false);
            if (!closed) {
                String home_game_url = DataStorage.getString("homegame.gameLink", null);
                Logger.debug("没有关闭过游戏 直接弹出游戏界面", home_game_url);
                if (home_game_url != null) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("url", home_game_url);
                    params.put("transparent", "1");

                    Intent intent = AppContext.getUrlIntent("yhd://h5game", "home", params);
                    AppContext.startActivity(intent);
                }
            }


            // The view is removed whether or not the game was opened, so the countdown stops after
            // the start time.
            FloatWindowUtil.removeFloatView(AppResources.LayoutRes.module_web_h5game_float);
        }
    }
}
