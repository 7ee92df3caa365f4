/*
 * Hands a task Bundle to the data tunnel service. startTask starts the service by its action,
 * binds to it, and once connected passes the Bundle through the IAlipayDataTunnel binder before
 * unbinding.
 */
package com.alipay.mobile.datatunnel.ext;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class AlipayDataTunnelFacade {
    private static final String TAG = "AlipayDataTunnel/Facade";

    public static void startTask(final Context context, final Bundle bundle) {

        Intent i = new Intent(AlipayDataTunnelService.ALIPAY_DATATUNNEL_ACTION);
        // Starting the service before binding keeps it alive after the short binding ends, because
        // a started service is not destroyed when its last client unbinds.
        context.startService(i);

        // Bind only long enough to hand the task over, then unbind
        context.bindService(i, new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                IAlipayDataTunnel dataTunnel = IAlipayDataTunnel.Stub.asInterface(service);

                if (dataTunnel != null) {
                    try {
                        dataTunnel.startTask(bundle);
                    } catch (RemoteException e) {
                    }
                }
                // Unbinding here ends the binding in every case: when the proxy is null, when the
                // call succeeds and when a RemoteException is swallowed.
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
