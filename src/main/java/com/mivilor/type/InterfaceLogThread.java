/*
 * Consumes interface-timing log messages on its own looper thread. Each message carries an
 * InterfaceLogVO, and its what code is written into that object as the error type before the
 * object is turned into JSON. Codes 0 and 1 are appended to a stored batch that is posted once it
 * grows past 50 entries. Codes 2 and 3 are posted at once. Other codes are serialized but neither
 * stored nor sent.
 */
package com.mivilor.type;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.mivilor.net.HttpUtil;
import com.mivilor.net.NetConfig;
import com.mivilor.net.NetworkUtils;
import com.mivilor.util.VersionPreferences;

final class InterfaceLogThread extends HandlerThread implements Handler.Callback {
    final InterfaceLogger interfaceServiceWithLog;

    public InterfaceLogThread(InterfaceLogger interfaceServiceWithLog, String name) {
        super(name);
        this.interfaceServiceWithLog = interfaceServiceWithLog;
    }

    @Override
    public final boolean handleMessage(Message message) {
        try {
            // This runs on this thread's looper, because InterfaceLogger builds its Handler with
            // this object as the callback. It returns false for a missing payload or for any
            // exception.
            InterfaceLogVO logVO = (InterfaceLogVO) message.obj;
            if (logVO == null) {
            	return false;
            }

            // The code is set before serialization so that the JSON carries the code that chooses
            // the branch below.
            logVO.setErrortype(message.what);
            String json = NetConfig.getGson().toJson(logVO);
            switch (message.what) {
            case 0:
            case 1:
                VersionPreferences prefs = VersionPreferences.getInstance();
                // Entries are kept as one string in which each JSON record is followed by "$",
                // alongside a separate counter. With 50 entries stored, the 51st append raises the
                // count to 51 and triggers the flush.
                prefs.putValue("interface_log_key_logstr",
                        (new StringBuilder(String.valueOf(prefs.getString("interface_log_key_logstr", ""))))
                                .append(json).append("$").toString());
                prefs.putValue("interface_log_key_length",
                        Long.valueOf(1L + prefs.getLong("interface_log_key_length", 0L)));
                if (VersionPreferences.getInstance().getLong("interface_log_key_length", 0L) > 50L) {
                    VersionPreferences batchPrefs = VersionPreferences.getInstance();
                    String batch = batchPrefs.getString("interface_log_key_logstr", "");
                    // Both keys are reset before the network check, so on a "2g" connection the
                    // batch is cleared without being posted.
                    batchPrefs.putValue("interface_log_key_logstr", null);
                    batchPrefs.putValue("interface_log_key_length", null);
                    if (!"2g".equals(NetworkUtils.getNetworkType()))
                        HttpUtil.postMessage("http://interface.m.shop.example/mobilelog/receive.action", batch);
                    return true;
                }
                return true;

            case 2:
            case 3:
                HttpUtil.postMessage("http://interface.m.shop.example/mobilelog/receive.action", json);
                return true;
            }

            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
