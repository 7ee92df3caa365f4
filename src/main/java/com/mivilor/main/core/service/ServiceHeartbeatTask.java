/*
 * Timer task whose every run posts message 111 to the service's handler, so the work leaves the
 * timer thread.
 */
package com.mivilor.main.core.service;

import java.util.TimerTask;

final class ServiceHeartbeatTask extends TimerTask
{
    final ThestoreService service;

    ServiceHeartbeatTask(ThestoreService service)
    {
        this.service = service;
    }

    @Override
    public final void run()
    {
        service.handler.sendEmptyMessage(111);
    }
}
