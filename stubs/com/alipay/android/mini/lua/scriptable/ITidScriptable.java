package com.alipay.android.mini.lua.scriptable;

/**
 * Stand-in for the Alipay payment SDK's ITidScriptable: the terminal id that its Lua "tid" library
 * reads and updates.
 */
public interface ITidScriptable {

    String getTid();

    boolean updateTid(String tid, String tag);
}
