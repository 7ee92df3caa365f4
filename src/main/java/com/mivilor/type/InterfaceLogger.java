/*
 * Reports slow interface calls. logInterface filters each call and hands the ones that pass to a
 * single background InterfaceLogThread through a shared static Handler. That thread is created
 * lazily on first use.
 */
package com.mivilor.type;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.ServerConfig;
import com.mivilor.net.NetworkUtils;

public class InterfaceLogger {
    
    private static volatile InterfaceLogger  instance   = null;

    private static Handler          handler;

    private InterfaceLogger() {
        InterfaceLogThread interfaceLogThread = new InterfaceLogThread(this, "#InterfaceLogThread");
        interfaceLogThread.start();
        handler = new Handler(interfaceLogThread.getLooper(), interfaceLogThread);
    }

    public static void logInterface(String method, long usetime, String error, int errorType) {

        String networkType = NetworkUtils.getNetworkType();

        boolean isStoreUserInfoOrlogReporting = false;
        if( !TextUtils.isEmpty(method) && 
               ("storeUserInfo".equals(method)||
               "logReporting".equals(method))){
            isStoreUserInfoOrlogReporting = true;
        }

        // A call is logged only when its method is neither storeUserInfo nor logReporting, the
        // host is not custom, a network type is known and usetime exceeds 200. A call taking
        // exactly 200 is skipped.
        if (!isStoreUserInfoOrlogReporting
        		&&!ServerConfig.isCustomHost()
                && !TextUtils.isEmpty(networkType)
                && usetime > 200) {
          
            // makes sure the log thread and its handler exist
            getInstance();
            // errorType becomes message.what, which the log thread uses to choose between batching
            // (0, 1) and immediate posting (2, 3).
            Message message = handler.obtainMessage(errorType);
            message.obj = new InterfaceLogVO(networkType, method, usetime, error);
            message.sendToTarget();
        }

    }

    private static InterfaceLogger getInstance() {
        // This is double-checked locking on the volatile instance. The constructor starts the
        // thread and assigns the static handler, so only the first caller creates them.
        if (instance == null) {
            synchronized (InterfaceLogger.class) {
                if (instance == null) {
                    instance = new InterfaceLogger();
                }
            }
        }
        return instance;
    }

}
