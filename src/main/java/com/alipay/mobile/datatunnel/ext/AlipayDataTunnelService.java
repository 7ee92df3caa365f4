/*
 * Android service that owns one AlipayDataTunnel from onCreate to onDestroy. Bound clients get a
 * new AlipayDataTunnelImpl on each onBind, and it forwards task Bundles to that tunnel. Intents
 * started with the main action carry an int action_type that selects tick, network or install
 * handling on the same tunnel. The debug helpers here are shared with the binder, so both log
 * under this service's tag.
 */
package com.alipay.mobile.datatunnel.ext;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Process;

import com.download.log.LogUtil;

public class AlipayDataTunnelService extends Service {
    public static final String TAG                   = "AlipayDataTunnel/Service";
    /**
     * Service action: 检查ResMeta
     *
     */
    public final static int    ACTION_TICK           = 801;

    /**
     * Service action:网络状态发生变化
     */
    public final static int    ACTION_NETWORK        = 802;

    /**
     * Service action: install the ResMeta whose uuid is given in the uuid extra.
     */
    public final static int    ACTION_INSTALL        = 904;
    /**
     * Set in onCreate and nulled in onDestroy, so it may only be used between the two.
     */
    AlipayDataTunnel           mDataTunnel;
    public static final String ALIPAY_DATATUNNEL_ACTION = "com.alipay.mobile.datatunnel.ext.action.MAIN";

    public static final String KEY_ACTION_TYPE = "action_type";
    public static final String KEY_RESMETA_UUID = "uuid";

    final void debug(final String tag, final Object msg) {
        // Every call also logs the process uid and this service instance at info level, then the
        // message at debug level.
        LogUtil.info(TAG, "进程:" + Process.myUid() + ",service: " + this);
        LogUtil.debug(TAG, msg + "");
    }

    final void debugBundle(final Bundle bundle) {
        // Values are read with getString, so a key whose value is not a String logs as null.
        for (String key : bundle.keySet()) {
            LogUtil.debug(TAG, key + ":" + bundle.getString(key));
        }
    }

    final boolean storageReady() {
        // Only the fully mounted state counts; a read-only mount or a removed card returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            debug(TAG, "storage ready");
            return true;
        } else {
            debug(TAG, "storage not ready");
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        debug(TAG, ">>>>>onBind");
        return new AlipayDataTunnelImpl(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        debug(TAG, "onCreate：" + this);
        mDataTunnel = new AlipayDataTunnel(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        debug(TAG, "onDestroy:" + this);
        // The tunnel is released before the reference is dropped.
        mDataTunnel.deinit();
        mDataTunnel = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        debug(TAG, intent);
        if ((intent != null) && ALIPAY_DATATUNNEL_ACTION.equals(intent.getAction())) {
            // A missing extra gives 0, which matches no case, so the intent is only logged.
            int action_type = intent.getIntExtra(KEY_ACTION_TYPE, 0);
            switch (action_type) {
            case ACTION_TICK:
                debug(TAG, "ACTION_TICK, 检查是否有ResMeta需要执行task");
                mDataTunnel.checkResMetaTasks();
                break;
            case ACTION_NETWORK:
                debug(TAG, "ACTION_NETWORK, 网络状态有变");
                mDataTunnel.checkNetwork();
                // After a connectivity change the tunnel rechecks the network and then restarts
                // polling, in that order.
                mDataTunnel.startPolling();

                break;
            case ACTION_INSTALL:
                // The uuid is null when the extra is absent, and it is passed on unchanged.
                String uuid = intent.getStringExtra(KEY_RESMETA_UUID);
                debug(TAG, "ACTION_INSTALL, 安装：" + uuid);
                mDataTunnel.executeInstallTask(uuid);
                break;
            }
        }
        // Returns the restart mode that the base Service class uses by default.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        debug(TAG, "<<<<<onUnbind");
        return super.onUnbind(intent);
    }
}
