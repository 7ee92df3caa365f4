package com.mivilor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.weltetia.jdpush.entity.PushEnvelope;
import com.weltetia.jdpush.entity.PushMessage;
import com.weltetia.jdpush.entity.app.MessageInfo;

/**
 * Takes the messages that the push client hands the app (BroadcastSender.sendToReceiver: the
 * message as the push server sent it) and posts each as a notification with its title and text,
 * through the plan scheduler as a push message ("push://msg"): pressing the notification counts
 * the open (with the message's extra as its push information) and opens the screen of the
 * message's link (loadPage, one of the app's yhd:// URLs; the home screen when it has none).
 */
public class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.weltetia.push.msg.receiver.action";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        MessageInfo info = MessageInfo.parse(intent.getStringExtra("bc_app_action_msg"));
        PushEnvelope envelope = info == null ? null : PushEnvelope.parse(info.getMsg());
        PushMessage message = envelope == null ? null : envelope.getMsgBody();
        if (message == null || TextUtils.isEmpty(message.getTitle()) && TextUtils.isEmpty(message.getContent())) {
            return;
        }
        String link = TextUtils.isEmpty(message.getLoadPage()) ? "yhd://home" : message.getLoadPage();
        Intent target = AppContext.getUrlIntent(link, "push", null);
        if (!TextUtils.isEmpty(message.getExtra())) {
            target.putExtra("pushinformation", message.getExtra());
        }
        Plan plan = new Plan(System.currentTimeMillis(), Plan.PLAN_ACTIVITY, target.toUri(0),
                message.getTitle(), message.getContent());
        plan.extra = "push://msg";
        PlanScheduler.schedulePlan(plan);
    }
}
