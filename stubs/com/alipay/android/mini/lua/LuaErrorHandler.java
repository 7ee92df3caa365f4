package com.alipay.android.mini.lua;

/**
 * Stand-in for the Alipay payment SDK's LuaErrorHandler: errors of the SDK's Lua script libraries
 * are printed and go no further.
 */
public class LuaErrorHandler {

    public static void handleError(Throwable error) {
        if (error != null) {
            error.printStackTrace();
        }
    }
}
