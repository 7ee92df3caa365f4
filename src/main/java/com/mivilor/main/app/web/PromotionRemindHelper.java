/*
 * Schedules or cancels a local reminder for a promotional product sale and reports the outcome as
 * a status string. handleRemind validates the request and rejects reminders less than five minutes
 * away on server time. It then checks PlanScheduler for an existing record before scheduling or
 * cancelling. buildRemindPlan builds a fresh Plan for each PlanScheduler call; the Plan fires five
 * minutes before the start and opens the product detail page.
 */
package com.mivilor.main.app.web;

import android.app.Activity;
import android.text.TextUtils;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;

import java.util.HashMap;

public final class PromotionRemindHelper {

    /**
     * 设置或取消促销提醒
     *
     * @return "0" 成功，"1" 参数错误或已设置过提醒，"2" 距开始不足五分钟
     */
    public static String handleRemind(HashMap<String, String> params, Activity activity) {
        String result = "";
        // reqType "1" means set a reminder; any other non-empty value means cancel.
        String type = params.get("reqType");
        String pmId = params.get("pmId");
        String cnName = params.get("cnName");
        String startTime = params.get("startTime");
        if (TextUtils.isEmpty(pmId) || TextUtils.isEmpty(cnName) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(type)) {
            Logger.error("Remind param error pmId:" + pmId + " cnName:" + cnName + " startTime:" + startTime + " type:" + type);
            return "1";
        }
        if ("1".equals(type)) {
            // startTime is in milliseconds on the server clock, and 300000 ms is five minutes, so
            // a sale four minutes away returns "2". A non-numeric startTime makes Long.valueOf
            // throw NumberFormatException.
            if (Long.valueOf(startTime) - AppContext.getServerTime() <= 300000) {
                result = "2";
            } else {
                boolean isRecord = PlanScheduler.hasRecord(buildRemindPlan(params, activity));
                if (isRecord) {
                    result = "1";
                } else {
                    new ScheduleHelper();
                    PlanScheduler.schedulePlan(buildRemindPlan(params, activity));
                    result = "0";
                }
            }
        } else {
            // Cancelling always reports "0", whether or not a matching reminder existed.
            boolean isRecord = PlanScheduler.hasRecord(buildRemindPlan(params, activity));
            if (isRecord) {
                new ScheduleHelper();
                PlanScheduler.cancelPlan(buildRemindPlan(params, activity));
                result = "0";
            } else {
                result = "0";
            }
        }
        return result;
    }

    private static Plan buildRemindPlan(HashMap<String, String> params, Activity activity) {
        String pmId = params.get("pmId");
        String cnName = params.get("cnName");
        String startTime = params.get("startTime");
        String promotionId = params.get("promotionId");

        String content = "";
        if (!TextUtils.isEmpty(cnName)) {
            content = "您订阅的剁手价商品【" + cnName + "】即将开卖，快来享受优惠吧";
        }
        long time = System.currentTimeMillis();
        // Converts the server-time deadline to device time. For example, device clock 1,000,000,
        // server time 1,060,000 and start 2,000,000 give 1,000,000 + 2,000,000 - 300,000 -
        // 1,060,000 = 1,640,000. That is five minutes before the start on the device clock.
        if (startTime != null) {
            // 开始前五分钟提醒
            time = System.currentTimeMillis() + Long.valueOf(startTime) - 300000 - AppContext.getServerTime();
        }
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("pmId", pmId);
        if (!TextUtils.isEmpty(promotionId)) {
            param.put("promotionId", promotionId + "_landingPage");
        }

        // activity must be a MainActivity or this cast throws ClassCastException. toURI serialises
        // the Intent to a String so the Plan can carry it.
        String urlIntent = ((MainActivity) activity).getUrlIntent("yhd://productdetail", "notification", param).toURI();


        Plan plan = new Plan(time, 1, urlIntent, "示例商城剁手价商品开卖", content);
        plan.extra = "剁手价商品订阅提醒";
        return plan;
    }
}
