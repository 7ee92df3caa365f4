/*
 * Installs one eagerly created handler for uncaught exceptions across the process. init must be
 * called to register it, and it stores the previous default handler. Each crash is logged with a
 * marker line and then passed on to that handler.
 */
package com.weltetia.jdpush.util;

import android.content.Context;

import com.weltetia.jdpush.log.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance = new CrashHandler();
    private Context context;
    
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Map<String, String> deviceInfo = new HashMap<String, String>();
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());

    private CrashHandler(){
        
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        return instance;
    }
    
    public final void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        Logger.error("CrashHandler", "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        // This check avoids endless recursion when init ran twice and saved this handler as the
        // previous one. With no previous handler, the crash is only logged.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

}
