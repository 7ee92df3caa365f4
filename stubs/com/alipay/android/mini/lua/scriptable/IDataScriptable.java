package com.alipay.android.mini.lua.scriptable;

import org.luaj.vm2.LuaValue;

import java.util.HashMap;

/**
 * Stand-in for the Alipay payment SDK's IDataScriptable: the key-value store that its Lua "data"
 * library reads and writes.
 */
public interface IDataScriptable {

    LuaValue read(String key, LuaValue defaultValue);

    LuaValue write(String key, LuaValue value, LuaValue defaultValue);

    LuaValue remove(String key, LuaValue defaultValue);

    HashMap<String, LuaValue> clear();
}
