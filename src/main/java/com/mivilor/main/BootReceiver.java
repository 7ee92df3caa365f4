/*
 * On boot completion, starts ThestoreService in register mode when ServerConfig.isSecureEnabled()
 * is true. It then walks every stored time-buy reminder: ones whose time has passed are deleted by
 * URL, and the rest get their alarm scheduled again.
 */
package com.mivilor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivilor.util.DebugLog;
import com.mivilor.util.TimeBuyReminderStore;

import java.util.List;

public class BootReceiver extends BroadcastReceiver {

    private static void rescheduleReminders(Context context) {
        TimeBuyReminderStore helper = new TimeBuyReminderStore(context);
        List<DailyNotifyInfo> list = helper.getAll();
        for (int i = 0; i < list.size(); i++) {
            // getSize() is compared with the current epoch milliseconds. A reminder due exactly
            // now is rescheduled, not deleted.
            if (list.get(i).getSize() < System.currentTimeMillis()) { //当前时间已经过了提醒时间了 删除
                helper.delete(list.get(i).getUrl());
            } else {
                // Alarms have to be registered again here because the system drops scheduled
                // alarms on reboot.
                TimeBuyReminderStore.scheduleAlarm(context, list.get(i));
            }


        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DebugLog.debug("=====onReceive!!!!!!!====");
        if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            if (ServerConfig.isSecureEnabled()) {
                Intent in = new Intent();
                in.setClass(context, ThestoreService.class);
                in.putExtra("mode", ThestoreService.REGISTER_MODE);
                context.startService(in);
            }
            rescheduleReminders(context);
        }

    }
}
