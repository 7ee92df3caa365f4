package com.alipay.android.mini.lua.scriptable;

import org.luaj.vm2.LuaFunction;

/**
 * Stand-in for the Alipay payment SDK's INetScriptable: the requests that its Lua "net" library
 * sends, answered through the given Lua callback.
 */
public interface INetScriptable {

    void get(String url, LuaFunction callback);

    void post(String url, String postData, LuaFunction callback);
}
