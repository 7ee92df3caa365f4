/*
 * Foreground service that, when created, reloads saved plans into PlanScheduler, shows a
 * persistent notification and starts a Timer. Each tick runs ServiceHeartbeatTask, which posts to
 * the StartServiceHandler in handler. Start commands with an intent go to PlanScheduler, and
 * onDestroy removes the notification and cancels the timer.
 */
package com.mivilor.main.core.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.datastorage.location.ScheduleStore;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class ThestoreService extends Service {

    /**
     * The Handler is built while the service is constructed on the main thread, so it handles
     * messages there even though the timer posts them from its own thread.
     */
    Handler handler = new StartServiceHandler(this) ;

    //如果定时任务到了，想要取消所有的Task，可以走Timer.cancel
    Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("ThestoreService", "onCreate");
        HashMap<Integer, Plan> plans = ScheduleStore.loadSchedules();
        // A null map from the store skips rescheduling entirely.
        if (plans != null) {
            for (Map.Entry<Integer, Plan> entry : plans.entrySet()) {
                PlanScheduler.schedulePlan(entry.getValue());
            }
        }
        int smallIcon = getApplication().getApplicationInfo().icon;
        CharSequence tickerText = "示例商城服务正在运行";
        //创建通知
        Notification notification = new Notification(smallIcon, tickerText, AppContext.getNotifyTime());
        CharSequence contentTitle = "示例商城服务";
        CharSequence contentText = "示例商城服务正在运行";
        // Tapping the notification sends a plain start intent back to this service, which reaches
        // onStartCommand and so PlanScheduler.handlePlanCommand.
        PendingIntent contentIntent = PendingIntent.getService(this, 0,new Intent(this, ThestoreService.class),PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(this, contentTitle, contentText, contentIntent);
        // Id 0 leaves the service in the background; 1 is the update download's notification.
        startForeground(2, notification);
        Logger.error("ThestoreService", "Ready to start JD service");
        //创建Timer任务，并且制定定时任务的Task
        //这个方法是有个问题，如果service在后台被杀死了，Timer就没有了，定时器也就没有
        timer = new Timer();
        // The delay of 0 makes the first run immediate. After that the task runs every 1,800,000
        // ms, which is 30 minutes.
        ServiceHeartbeatTask heartbeatTask = new ServiceHeartbeatTask(this);
        //第一个参数为定时任务，第二个为延迟时间，第三个是定时器间隔时间
        timer.schedule(heartbeatTask,0, 1800000L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("ThestoreService", "onStartCommand", intent);
        // The intent is null when the system restarts the service after killing it, so there is no
        // command to forward.
        if (intent != null){
            PlanScheduler.handlePlanCommand(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        stopForeground(true);
        timer.cancel();
        super.onDestroy();
    }

}
