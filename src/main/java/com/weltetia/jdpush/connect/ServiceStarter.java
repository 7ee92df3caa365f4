/*
 * Starts the push service with an explicit intent.
 */
package com.weltetia.jdpush.connect;

import android.content.Context;
import android.content.Intent;

import com.weltetia.jdpush.JDPushService;
import com.weltetia.jdpush.log.Logger;

public class ServiceStarter {
    private static final String tag = ServiceStarter.class.getSimpleName();
    /**
     * Public static flag that this class never reads or writes.
     */
    public static boolean running = false;

    /**
     * 开启推送服务
     */
    public static void startService(Context ctx) {
        // Logs on every call; startService itself does not check whether the service is already
        // running.
        Logger.info(tag, "Push service is not running, starting...");
        ctx.startService(new Intent(ctx, JDPushService.class));
    }
}
