package com.weibo.sdk.android;

/**
 * Stand-in for the older Sina Weibo SDK's WeiboException: the error its callbacks report.
 */
public class WeiboException extends Exception {

    public WeiboException(String message) {
        super(message);
    }
}
