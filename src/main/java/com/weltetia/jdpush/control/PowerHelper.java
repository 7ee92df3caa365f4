package com.weltetia.jdpush.control;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.weltetia.jdpush.config.CommandValidator;

/**
 * 心跳：keeps the connection alive while the device sleeps. An alarm sends the message centre
 * (MsgCenterReceiver) its heartbeat type (0) every HEARTBEAT_INTERVAL; when the screen comes on
 * a heartbeat goes at once, which also finds a connection that was lost.
 */
public final class PowerHelper {

    static final long HEARTBEAT_INTERVAL = 4 * 60 * 1000L;

    private PowerHelper() {
    }

    public static void refresh(Context context, boolean now) {
        Intent beat = new Intent("com.weltetia.jdpush.msgcenter.action");
        beat.putExtra("bc_center_action_type", 0);
        beat.putExtra("bc_center_action_packagename", context.getPackageName());
        beat.setPackage(context.getPackageName());
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, beat,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + HEARTBEAT_INTERVAL,
                HEARTBEAT_INTERVAL, pending);
        if (now) {
            PushCommands.getInstance().sendCommand(CommandValidator.HEARTBEAT);
        }
    }
}
