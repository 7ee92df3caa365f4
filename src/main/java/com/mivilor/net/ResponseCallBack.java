package com.mivilor.net;

/**
 * Receives the answer of an older-layer call on the main thread: the data of the caller's Type,
 * or null when the call failed.
 */
public abstract class ResponseCallBack {

    public abstract void callBack(Object object);

    /**
     * Hears first that the call failed (no answer, or one that could not be read); returning true
     * ends it there, false goes on to {@link #callBack} with null.
     */
    public boolean interceptCallBack() {
        return false;
    }
}
