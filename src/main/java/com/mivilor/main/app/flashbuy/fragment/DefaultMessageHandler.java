/*
 * Handler bound to the creating thread's looper; each message goes to the base implementation,
 * which ignores it.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 主消息队列回调处理
 */
final class DefaultMessageHandler extends Handler {

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
    }

}
