package com.alipay.android.mini.lua.scriptable;

/**
 * Stand-in for the Alipay payment SDK's IUpdateScriptable: the update prompt of its Lua "update"
 * library.
 */
public interface IUpdateScriptable {

    boolean prompt(String title, String message, String confirm, String cancel);
}
