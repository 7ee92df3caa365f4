package com.mivilor.net;

import android.os.Handler;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A call of the older request layer ({@link ApiRequestTask}) as the other callers build it, with
 * the flag they pass on whether a progress dialog belongs to the call.
 */
public class NetRequestTask extends ApiRequestTask {

    protected final boolean showDialog;

    public NetRequestTask(String methodName, Handler handler, int what, boolean showDialog, Type type) {
        super(methodName, handler, what, type);
        this.showDialog = showDialog;
    }

    public NetRequestTask(String methodName, Handler handler, int what, boolean showDialog, Type type, Map<String, ?> params) {
        super(methodName, params, handler, what, type);
        this.showDialog = showDialog;
    }

    public NetRequestTask(String methodName, ResponseCallBack callback, boolean showDialog, Type type) {
        super(methodName, callback, type);
        this.showDialog = showDialog;
    }

    public NetRequestTask(String methodName, boolean showDialog, ResponseCallBack callback) {
        super(methodName, callback, null);
        this.showDialog = showDialog;
    }

    public NetRequestTask(String methodName, ResponseCallBack callback) {
        this(methodName, false, callback);
    }

    public boolean isShowDialog() {
        return showDialog;
    }
}
