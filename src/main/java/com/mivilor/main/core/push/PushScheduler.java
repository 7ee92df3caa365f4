package com.mivilor.main.core.push;

import android.content.Intent;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.schedule.Plan;

/**
 * Runs a push plan (Plan.PLAN_PUSH) when it falls due: the plan's target intent names the push
 * service, which is started with the plan's extra.
 */
public class PushScheduler {

    public static void handle(Plan plan) {
        if (plan == null || plan.targetIntent == null) {
            return;
        }
        Logger.info("执行推送计划", plan.targetIntent, plan.extra);
        try {
            Intent intent = Intent.parseUri(plan.targetIntent, 0);
            intent.putExtra("extra", plan.extra);
            AppContext.context.startService(intent);
        } catch (Exception e) {
            Logger.error("error PushScheduler.handle", e);
        }
    }
}
