package com.mivilor.main;

/**
 * The settings of the older screens under the name some of them use: the same static state as
 * {@link ServerConfig} (hosts, flags), plus the application as the app's own class.
 */
public final class AppConfig extends ServerConfig {

    /** Only the Alipay client is offered among the banks of an order's online payment. */
    public static boolean alipayClientOnly;

    private AppConfig() {
    }

    public static MyApplication getApplication() {
        return (MyApplication) getApp();
    }
}
