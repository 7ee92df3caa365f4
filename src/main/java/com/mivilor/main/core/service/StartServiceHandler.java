/*
 * Handles the heartbeat that ThestoreService's timer sends by starting two services in other
 * packages. The first intent names an action and package and carries this app's package name as
 * the "source" extra; the second names an exact component. If either start throws, the service's
 * shared timer is cancelled.
 */
package com.mivilor.main.core.service;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.log.Logger;

final class StartServiceHandler extends Handler
{
    final ThestoreService service;

    StartServiceHandler(ThestoreService service){this.service=service;

    }
    @Override
    public final void handleMessage(Message message)
    {
        // Any other what value is ignored; 111 is the value ServiceHeartbeatTask posts.
        if (message.what == 111)
        {
            Logger.error("ThestoreService", "startJDService");
            //jd service
            Intent jdIntent = new Intent();
            jdIntent.setAction("com.weltetia.app.mall.service.WatchDogService");
            jdIntent.setPackage("com.weltetia.app.mall");
            jdIntent.putExtra("source", service.getPackageName());
            Intent jiubangIntent = new Intent();
            jiubangIntent.setComponent(new ComponentName("com.yhd.sellersbussiness","com.yhd.sellersbusiness.butler.common.service.GetMsgService"));
            try
            {
                service.startService(jdIntent);
                service.startService(jiubangIntent);
            }
            catch (Exception e)
            {
                // A cancelled Timer cannot be reused, so heartbeats stop until onCreate builds a
                // new one; if the first start throws, the second is never tried.
                if (service.timer != null)
                {
                    service.timer.cancel();
                }
            }
        }
    }
}
