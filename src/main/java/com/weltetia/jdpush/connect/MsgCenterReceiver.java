/*
 * Listens for screen-on, connectivity changes and an in-app control broadcast, and turns each into
 * a push action. One shared receiver instance is added and removed through the static helpers.
 * onReceive dispatches the control broadcast by its type extra to PushCommands, forwards
 * connectivity changes as an event, and refreshes PowerHelper when the screen turns on.
 */
package com.weltetia.jdpush.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.weltetia.jdpush.config.AppConfig;
import com.weltetia.jdpush.control.PowerHelper;
import com.weltetia.jdpush.control.PushCommands;
import com.weltetia.jdpush.log.Logger;

public class MsgCenterReceiver extends BroadcastReceiver {
    private static final String tag = MsgCenterReceiver.class.getSimpleName();
    /**
     * Shared so that unregister removes the same object that register added.
     */
    private static MsgCenterReceiver instance;

    private MsgCenterReceiver() {}

    public static MsgCenterReceiver getInstance() {
        if (instance == null) {
            instance = new MsgCenterReceiver();
        }
        return instance;
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * logged and swallowed, so a second call is harmless.
     */
    public static void unregister(Context context) {
        try {
            context.unregisterReceiver(getInstance());
        } catch (IllegalArgumentException e) {
            Logger.error(tag, e.getMessage());
        }
    }

    public static void register(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction("com.weltetia.jdpush.msgcenter.action");
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // On Android 13 and later the receiver is registered as not exported, so the custom
            // action is accepted only from this app while system broadcasts still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(getInstance(), filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(getInstance(), filter);
            }
        } catch (IllegalArgumentException e) {
            Logger.error(tag, e.getMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.weltetia.jdpush.msgcenter.action".equals(action)) {
            // A missing type defaults to -1, which matches no case and does nothing.
            int type = intent.getIntExtra("bc_center_action_type", -1);
            String packageName = intent.getStringExtra("bc_center_action_packagename");
            String msg = intent.getStringExtra("bc_center_action_msg");
            String pkgName = AppConfig.getInstance().getPushConfig().getPackageName();
            // TextUtils.equals treats two nulls as equal, so a broadcast without a package extra
            // is accepted when no package name is configured.
            boolean isSamePkg = TextUtils.equals(packageName, pkgName);
            if (isSamePkg) {
                switch (type) {
                    case 0:
                        Logger.info(tag, "Send heart beat");
                        // Type 0 sends command 0 with no body; types 1 to 3 post the message extra
                        // under commands 2012, 2014 and 2016 in that order.
                        PushCommands.getInstance().sendCommand((short) 0);
                        break;
                    case 1:
                        Logger.info(tag, "Send bing clientId");
                        PushCommands.getInstance().postMessage(4, (short) 2012, msg);
                        break;
                    case 2:
                        Logger.info(tag, "Send unbing clientId");
                        PushCommands.getInstance().postMessage(4, (short) 2014, msg);
                        break;
                    case 3:
                        Logger.info(tag, "Send open msg");
                        PushCommands.getInstance().postMessage(4, (short) 2016, msg);
                        break;
                    default:
                        break;
                }
            }

        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            Logger.info(tag, "NetWork changed");
            PushCommands.getInstance().postEvent(5);
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            Logger.info(tag, "Screen on");
            PowerHelper.refresh(context, true);
        }
    }
}
