package com.weltetia.jdpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.weltetia.jdpush.config.AppConfig;
import com.weltetia.jdpush.connect.MsgCenterReceiver;
import com.weltetia.jdpush.connect.ServiceStarter;
import com.weltetia.jdpush.connect.SocketConnection;
import com.weltetia.jdpush.control.PushCommands;

/**
 * 推送服务：the push client. It reads the app's push settings, listens to the message centre
 * (MsgCenterReceiver: bind, unbind, heartbeat, network and screen changes) and keeps a connection
 * to the push server (SocketConnection), over which the device logs in and messages arrive.
 */
public class JDPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceStarter.running = true;
        AppConfig.getInstance().init(this);
        PushCommands.getInstance().init(this);
        MsgCenterReceiver.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SocketConnection.getInstance().start(this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        MsgCenterReceiver.unregister(this);
        ServiceStarter.running = false;
        super.onDestroy();
    }
}
