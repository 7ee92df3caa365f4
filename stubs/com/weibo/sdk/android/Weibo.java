package com.weibo.sdk.android;

/**
 * Stand-in for the older Sina Weibo SDK's Weibo: takes the app key and redirect URL that the app
 * hands it; there is no Weibo server to send them to.
 */
public class Weibo {

    private static Weibo instance;

    public static synchronized Weibo getInstance(String appKey, String redirectUrl) {
        if (instance == null) {
            instance = new Weibo();
        }
        return instance;
    }
}
