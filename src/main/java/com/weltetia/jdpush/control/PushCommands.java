package com.weltetia.jdpush.control;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.weltetia.jdpush.config.AppConfig;
import com.weltetia.jdpush.config.CommandValidator;
import com.weltetia.jdpush.connect.SocketConnection;
import com.weltetia.jdpush.entity.MessagePage;
import com.weltetia.jdpush.log.Logger;
import com.weltetia.jdpush.page.PageFactory;

/**
 * 推送命令：what the push client does, one step after another on its own thread. A page that the
 * server sent (postMessage 1), a page to send (postMessage 4: bind, unbind, open), the connection
 * made (postEvent 2: ask for a device token or log in with it) and a network change (postEvent 5:
 * connect again); sendCommand sends a request that has no body (the heartbeat, the device token).
 */
public final class PushCommands {

    public static final int MSG_RECEIVED = 1;
    public static final int EVENT_CONNECTED = 2;
    public static final int MSG_SEND = 4;
    public static final int EVENT_NETWORK_CHANGED = 5;

    private static final String TAG = PushCommands.class.getSimpleName();
    private static PushCommands instance;

    Context context;
    private Handler handler;

    private PushCommands() {
    }

    public static synchronized PushCommands getInstance() {
        if (instance == null) {
            instance = new PushCommands();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        if (handler == null) {
            HandlerThread thread = new HandlerThread("jdpush-commands");
            thread.start();
            handler = new CommandHandler(this, thread.getLooper());
        }
    }

    public void sendCommand(short command) {
        if (command == CommandValidator.MAKE_DEVTOKEN) {
            send(PageFactory.getMakeDtPage());
        } else if (command == CommandValidator.HEARTBEAT) {
            send(PageFactory.getHeartBeatPage());
        } else {
            Logger.warn(TAG, "No page without a body for command " + command);
        }
    }

    public void postMessage(int what, short command, String msg) {
        if (handler == null) {
            Logger.warn(TAG, "Push client not started, dropped command " + command);
            return;
        }
        handler.obtainMessage(what, command, 0, msg).sendToTarget();
    }

    public void postEvent(int event) {
        if (handler == null) {
            Logger.warn(TAG, "Push client not started, dropped event " + event);
            return;
        }
        handler.sendEmptyMessage(event);
    }

    /** The connection is up: log in with the device token, or ask for one first. */
    void login() {
        String token = AppConfig.getInstance().getAppInfo().getDeviceToken();
        if (token == null || token.length() == 0) {
            sendCommand(CommandValidator.MAKE_DEVTOKEN);
        } else {
            send(PageFactory.getLoginPage(context, "0"));
        }
    }

    void send(MessagePage page) {
        if (page != null && context != null) {
            SocketConnection.getInstance().sendMessage(context, page);
        }
    }
}
