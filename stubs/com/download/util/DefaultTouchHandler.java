package com.download.util;

/**
 * Stand-in for the Alipay datatunnel's RPC set-up (DefaultTouchHandler.init): nothing to set up.
 */
public class DefaultTouchHandler {

    public static void init() {
    }
}
