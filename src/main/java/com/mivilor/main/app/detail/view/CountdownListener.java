/*
 * Callback run when a countdown's remaining time has reached zero or below.
 */
package com.mivilor.main.app.detail.view;

/**
 * 倒计时结束监听器
 */
public interface CountdownListener {
    void onFinished();
}
