/*
 * Lets screens build an older-layer call without naming the progress-dialog flag: the shorter
 * constructors pass false for it, and the others forward every argument to NetRequestTask
 * unchanged.
 */
package com.mivilor.net;

import android.os.Handler;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A call of the older request layer under the name some screens use ({@link NetRequestTask}).
 */
public class RequestTask extends NetRequestTask {

    public RequestTask(String methodName, Handler handler, int what, boolean showDialog, Type type) {
        super(methodName, handler, what, showDialog, type);
    }

    /**
     * Same as the five-argument form with showDialog false.
     */
    public RequestTask(String methodName, Handler handler, int what, Type type) {
        super(methodName, handler, what, false, type);
    }

    /**
     * Sends the given body; no dialog flag.
     */
    public RequestTask(String methodName, Handler handler, int what, Type type, String body) {
        super(methodName, handler, what, false, type, body);
    }

    /**
     * Parameter map variant; keeps the caller's flag.
     */
    public RequestTask(String methodName, Handler handler, int what, boolean showDialog, Type type, Map<String, ?> params) {
        super(methodName, handler, what, showDialog, type, params);
    }
}
