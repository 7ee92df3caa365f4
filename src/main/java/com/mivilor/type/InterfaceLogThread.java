package com.mivilor.type;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.mivilor.net.HttpUtil;
import com.mivilor.net.NetConfig;
import com.mivilor.net.NetworkUtils;
import com.mivilor.util.VersionPreferences;

/**
 * Handles log messages on its own looper. handleMessage returns false for a missing payload or for
 * any exception.
 */
final class InterfaceLogThread extends HandlerThread implements Handler.Callback {
    final InterfaceLogger interfaceServiceWithLog;

    public InterfaceLogThread(InterfaceLogger interfacelogger, String s) {
        super(s);
        interfaceServiceWithLog = interfacelogger;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean flag;
        try {
            InterfaceLogVO interfacelogvo = (InterfaceLogVO) message.obj;
            if (interfacelogvo == null) {
            	return false;
            }

            // errorType 0 and 1 are batched in preferences, and 2 and 3 are posted at once. Any
            // other value is serialized and then dropped.
            interfacelogvo.setErrortype(message.what);
            String s = NetConfig.getGson().toJson(interfacelogvo);
            switch (message.what) {
            case 0:
            case 1:
                VersionPreferences versionpreferences2 = VersionPreferences.getInstance();
                // Each entry gets a trailing "$", so two entries are stored as "{..}${..}$".
                versionpreferences2.putValue("interface_log_key_logstr",
                        (new StringBuilder(String.valueOf(versionpreferences2.getString("interface_log_key_logstr", ""))))
                                .append(s).append("$").toString());
                versionpreferences2.putValue("interface_log_key_length",
                        Long.valueOf(1L + versionpreferences2.getLong("interface_log_key_length", 0L)));
                // The counter is incremented before this check, so the 51st stored entry triggers
                // the flush.
                if (VersionPreferences.getInstance().getLong("interface_log_key_length", 0L) > 50L) {
                    VersionPreferences versionpreferences3 = VersionPreferences.getInstance();
                    String s3 = versionpreferences3.getString("interface_log_key_logstr", "");
                    // Both keys are cleared before the network check, so on 2g the batch is
                    // discarded rather than kept.
                    versionpreferences3.putValue("interface_log_key_logstr", null);
                    versionpreferences3.putValue("interface_log_key_length", null);
                    if (!"2g".equals(NetworkUtils.getNetworkType()))
                        HttpUtil.postMessage("http://interface.m.shop.example/mobilelog/receive.action", s3);
                    return true;
                }
                return true;

            case 2:
            case 3:
                HttpUtil.postMessage("http://interface.m.shop.example/mobilelog/receive.action", s);
                return true;
            }

            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        flag = false;
        return flag;
    }
}
