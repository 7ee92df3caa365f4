package com.alipay.android.app.sys;

/**
 * Stand-in for the Alipay payment SDK's IDispose: a part that lets go of what it holds.
 */
public interface IDispose {

    void dispose();
}
