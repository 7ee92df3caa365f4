package com.alipay.android.mini.lua.scriptable;

import org.luaj.vm2.LuaValue;

/**
 * Stand-in for the Alipay payment SDK's INodeScriptable: one element of the page its Lua "doc"
 * library works on.
 */
public interface INodeScriptable {

    String getAttr(String name);

    boolean setAttr(String name, String value);

    void bindEvent(String name, LuaValue callback);
}
