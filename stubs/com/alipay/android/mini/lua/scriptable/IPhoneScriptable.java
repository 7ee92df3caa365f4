package com.alipay.android.mini.lua.scriptable;

/**
 * Stand-in for the Alipay payment SDK's IPhoneScriptable: the SMS and call actions of its Lua
 * "phone" library.
 */
public interface IPhoneScriptable {

    void sendMessage(String phone, String message);

    void makeCall(String phone);
}
