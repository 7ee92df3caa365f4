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
    protected String tag;

    public NetRequestTask(String methodName, Handler handler, int what, boolean showDialog, Type type) {
        super(methodName, handler, what, type);
        this.showDialog = showDialog;
    }

    public NetRequestTask(String methodName, Handler handler, int what, boolean showDialog, Type type, Map<String, ?> params) {
        super(methodName, params, handler, what, type);
        this.showDialog = showDialog;
    }

    public NetRequestTask(String methodName, Handler handler, int what, boolean showDialog, Type type, String body) {
        super(methodName, handler, what, type, body);
        this.showDialog = showDialog;
    }

    /** A call known by a tag (the keyword it looks up, for one), with no progress dialog. */
    public NetRequestTask(String methodName, Handler handler, int what, String tag, Type type) {
        super(methodName, handler, what, type);
        this.showDialog = false;
        this.tag = tag;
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

    public String getTag() {
        return tag;
    }

    public boolean isShowDialog() {
        return showDialog;
    }
}
