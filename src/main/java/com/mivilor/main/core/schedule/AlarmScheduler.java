/*
 * Schedules Plan objects as wake-up alarms that start ThestoreService, and runs each plan when
 * that alarm intent is passed back to handleCommand. Every plan is keyed by a hash of its
 * targetIntent. That hash is the PendingIntent request code, the ScheduleStore key and the
 * notification id, so plans with the same intent parts replace one another. schedule records the
 * plan and sets the alarm. handleCommand deletes the record, then either shows a notification
 * whose tap re-delivers the plan with that step turned off, or launches the target and reschedules
 * repeating plans.
 */
package com.mivilor.main.core.schedule;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.data.GsonHolder;
import com.mivilor.main.core.storage.ScheduleStore;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.push.PlanHandler;
import com.mivilor.main.core.service.ThestoreService;
import com.mivilor.main.core.stat.StatTracker;
import com.mivilor.main.core.vo.push.PushInformationVO;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 将计划加入到Android的AlarmManager调度器,可以将调度持久化,开机重启生效,但是精度不高
 */
public final class AlarmScheduler {

    /**
     * Builds an order-insensitive key: the intent string is split on semicolons, the parts are
     * sorted and then rejoined with a trailing semicolon, so "b;a" and "a;b" both hash "a;b;".
     * Split drops trailing empty parts, so "a;b;" gives the same key too.
     */
    private static int computeHash(String intent) {
        List<String> uris = Arrays.asList(intent.split(";"));
        Collections.sort(uris);

        StringBuilder builder = new StringBuilder();
        for (String uri : uris) {
            builder.append(uri).append(";");
        }

        return builder.toString().hashCode();
    }

    public static void schedule(Plan task) {

        //未过期或允许过期后执行时进行调度
        if (task.trigerAtTime >= System.currentTimeMillis() || task.canRunWhenOverDue) {
                int hash = computeHash(task.targetIntent);

                // The PendingIntent carries the plan serialized at this moment, so later changes
                // to task are not seen by the alarm.
                PendingIntent pendingIntent = buildPendingIntent(hash, task);

                //过期不超过1s时,保存到本地存储，等待下次启动
                if (task.trigerAtTime + 1000 > System.currentTimeMillis()) {
                    // A plan is stored only when its trigger time is later than one second ago. A
                    // trigger 500 ms in the past is saved. A trigger 2000 ms in the past that may
                    // run overdue still gets an alarm but no record, so isScheduled reports false
                    // for it. Saving under an existing hash overwrites that record.
                    Logger.info("存储并覆盖本地记录", hash, task.targetIntent);

                    ScheduleStore.saveSchedule(hash, task);
                }

                AlarmManager alarmMgr = (AlarmManager) AppContext.context.getSystemService(Context.ALARM_SERVICE);
                // RTC_WAKEUP uses wall-clock time and wakes the device, and a trigger time already
                // past makes the alarm fire at once. Setting an equal PendingIntent again replaces
                // the earlier alarm.
                alarmMgr.set(AlarmManager.RTC_WAKEUP, task.trigerAtTime, pendingIntent);

            if(AppContext.isDebug()){
                SimpleDateFormat f=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

                Logger.debug("设置闹钟", "id", hash, task.targetIntent,
                    "\n当前时间", f.format(new Date(System.currentTimeMillis())),
                    "\n触发时间", f.format(new Date(task.trigerAtTime)),
                    "\n小米2s某些Rom或API大于18的系统，默认闹钟触发时间是非精确时间（为了省电），可能会有几分钟延迟");
            }
        } else {
            // An expired plan that may not run late gets no alarm, and any stored record under its
            // hash is dropped.
            Logger.info("已过期，停止执行", task.targetIntent);

            //把过期的任务从本地存储中移除
            removeLocalRecord(task);
        }

    }

    public static void cancel2(Plan plan) {

        // The record is removed and the hash returned in one step, so the alarm is cancelled with
        // the same request code it was set with.
        int hash = removeLocalRecord(plan);

        //取消已经设置的闹钟
        AlarmManager alarmMgr = (AlarmManager) AppContext.context.getSystemService( Context.ALARM_SERVICE);
        // AlarmManager matches a PendingIntent by request code and intent target, not by extras. A
        // freshly built one for the same hash therefore cancels the alarm even if the plan JSON
        // differs.
        alarmMgr.cancel(buildPendingIntent(hash, plan));

        Logger.info("取消闹钟");
    }

    public static boolean isScheduled(Plan plan) {
        // Reflects only ScheduleStore, not AlarmManager. The record is removed when the alarm
        // fires and is never written for plans more than one second overdue.
        return ScheduleStore.hasSchedule(computeHash(plan.targetIntent));
    }

    private static PendingIntent buildPendingIntent(int hash, Plan plan) {
        // Every alarm goes to ThestoreService with command 1, and the whole plan travels as JSON
        // under the target extra.
        Intent intent = new Intent(AppContext.context, ThestoreService.class);
        intent.putExtra("command",1);

        intent.putExtra("target", GsonHolder.JsonUtil.toJson(plan));

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same hash,
        // so the latest plan JSON wins.
        return PendingIntent.getService(AppContext.context, hash, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //在本地计划列表中移除该计划
    private static int removeLocalRecord(Plan plan) {
        int hash = computeHash(plan.targetIntent);

        if (ScheduleStore.hasSchedule(hash)) {
            ScheduleStore.removeSchedule(hash);

            Logger.info("移除本地记录", hash, plan.targetIntent);
        }

        return hash;
    }

    public static boolean handleCommand(Intent i) {

        // Gives -1 when the extra is absent, which falls through to return false.
        final int command = i.getIntExtra("command",-1);

        Logger.debug( "handlePlanCommand", command);

        if (command == 1) {
            // Command 1 is claimed before parsing, so true is returned even when the JSON is
            // missing or unparsable and the result is null.
            Plan task = GsonHolder.JsonUtil.fromJson(i.getStringExtra("target"), Plan.class);

            if (task != null) {

                //把任务从本地调度列表中移除
                removeLocalRecord(task);

                //执行计划前，先统一显示状态栏通知
                if(task.isSendNotificationBeforeAction){
                    Notification notif = new Notification();
                    notif.defaults = Notification.DEFAULT_SOUND;
                    notif.audioStreamType = Notification.STREAM_DEFAULT;//默认通知类型（只设置了Sound属性）
                    notif.flags |= Notification.FLAG_AUTO_CANCEL;
                    notif.tickerText = task.contentTitle;

                    if(task.notificationIconResId != 0){
                        notif.icon = task.notificationIconResId;
                    }else{
                        notif.icon = AppContext.context.getApplicationInfo().icon;
                    }

                    //下次跳过该步骤
                    task.isSendNotificationBeforeAction = false;

                    // The flag was cleared above before this PendingIntent is built. The JSON it
                    // carries therefore makes the notification tap run the action instead of
                    // showing the notification again.
                    int hash = computeHash(task.targetIntent);
                    PendingIntent pending = buildPendingIntent(hash, task);

                    notif.setLatestEventInfo(AppContext.context,
                            task.contentTitle, task.contentText,
                            pending);

                    //通知id与计划id保持一致
                    ((NotificationManager)AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE)).
                            notify(hash, notif);

                    Logger.info("发送通知",hash,task.targetIntent);

                    // This branch neither runs the plan nor reschedules it; both happen only after
                    // the notification is tapped.
                    AppContext.postEvent("com.mivilor.main.event.SCHEDULE",task.targetIntent);
                }else{
                    // consumed becomes true when the plan has a title or text, which means this
                    // run came from a notification tap. It decides whether the next repeat shows a
                    // notification first.
                    boolean consumed = false;//重复执行时是否先显示通知

                    //没有通知标题和文本时发送调度事件
                    if(TextUtils.isEmpty(task.contentText)&&TextUtils.isEmpty(task.contentTitle)){
                        // A plan with neither title nor text never went through a notification, so
                        // only the schedule event is posted before it runs.
                        AppContext.postEvent("com.mivilor.main.event.SCHEDULE",task.targetIntent);
                    }else{
                        Logger.debug("通知被点击了", task.targetIntent, task.planType, task.extra);
                        consumed = true;
                        switch (task.planType){
                            case Plan.PLAN_ACTIVITY:
                                if ("push://msg".equals(task.extra)) {
                                    try {
                                        Intent intent = Intent.getIntent(task.targetIntent);
                                        RequestBuilder apirequest = AppContext.newRequest(RequestType.MOBILE_SERVICE);
                                        Map<String, Object> params = new HashMap<String, Object>();
                                        params.put("time", AppContext.getCurrentTime());
                                        String pushInformationJson = intent.getStringExtra("pushinformation");
                                        Logger.info("统计推送的打开率", "pushinformation", pushInformationJson, "plan.targetIntent", task.targetIntent);
                                        if (pushInformationJson != null) {
                                            // The JSON object is wrapped in brackets so it is sent
                                            // as a one-element array.
                                            params.put("messageInfo", "[" + pushInformationJson + "]");
                                        }
                                        params.put("type", 0);
                                        apirequest.setRequest("/mobileservice/messageStatistics", params, null);
                                        apirequest.execute();

                                        if (!TextUtils.isEmpty(pushInformationJson)) {
                                            PushInformationVO pushInformationVO = GsonHolder.JsonUtil.fromJson(pushInformationJson, PushInformationVO.class);
                                            if (pushInformationJson != null) {
                                                String pushId = pushInformationVO.getTaskId();
                                                Logger.debug("pushInformationVO", pushInformationVO);
                                                Logger.debug("taskId", pushId);
                                                StatTracker.track("999102", null, pushId,
                                                        null, null, null, null, null, null, null, null, "1", null, null);
                                            }
                                        }
                                    } catch (URISyntaxException e) {
                                        // Both catches only log, so a statistics failure does not
                                        // stop the plan from running below.
                                        Logger.error("error PushHelper.onPushNotificationOpen", e);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                break;
                        }
                    }

                    Logger.debug("executePlan", task.planType);

                    // Any other planType does nothing here but can still be rescheduled below.
                    switch (task.planType) {
                        case Plan.PLAN_ACTIVITY:
                            try {
                                Logger.info("打开Activity", task.targetIntent, task.extra);

                                // targetIntent is parsed as an intent URI. The same string is the
                                // hash source, so its parts also define the plan's identity.
                                Intent intent0 = Intent.getIntent(task.targetIntent);
                                intent0.putExtra("extra", task.extra);
                                // NEW_TASK is needed because the activity is started from the
                                // application context rather than from an activity.
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                AppContext.context.startActivity(intent0);
                            } catch (Exception e) {
                                Logger.error("error ScheduleTask.handleActivityPlan", e);
                            }
                            break;
                        case Plan.PLAN_BROADCAST:
                            try {
                                Logger.info("打开广播", task.targetIntent, task.extra);

                                Intent intent1 = Intent.getIntent(task.targetIntent);
                                intent1.putExtra("extra", task.extra);
                                AppContext.context.sendBroadcast(intent1);
                            } catch (Exception e) {
                                Logger.error("error ScheduleTask.handleBroadCastPlan", e);
                            }
                            break;
                        case Plan.PLAN_SERVICE:
                            try {
                                Logger.info("打开服务", task.targetIntent, task.extra);

                                Intent intent2 = Intent.getIntent(task.targetIntent);
                                intent2.putExtra("extra", task.extra);
                                AppContext.context.startService(intent2);
                            } catch (Exception e) {
                                Logger.error("error ScheduleTask.handleServicePlan", e);
                            }
                            break;
                        case Plan.PLAN_PUSH:
                            // Push plans are handed whole to PlanHandler instead of being parsed
                            // into an intent here.
                            PlanHandler.handle(task);
                            break;
                    }

                    //重复调度该计划
                    if(task.auTorepeatTime>0){
                        // Worked repeat: an auTorepeatTime of 60000 sets the next trigger 60 s
                        // from now. Because that time is in the future, schedule saves the plan
                        // and sets a new alarm under the same hash. A plan that had a title or
                        // text will show its notification first again.
                        task.isSendNotificationBeforeAction = consumed;

                        task.trigerAtTime=System.currentTimeMillis()+task.auTorepeatTime;

                        schedule(task);
                    }
                }
            }

            return true;
        }

        return false;
    }

}
