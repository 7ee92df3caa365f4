/*
 * Splits a Handler message into two hooks: onResponse gets msg.obj cast to T only when it is
 * non-null, and onAfter runs afterwards in every case.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;

/**
 * 请求回调：有返回数据时交给onResponse，之后无论结果如何都调用onAfter
 */
abstract class CallbackAdapter<T> implements Handler.Callback {

    @SuppressWarnings("unchecked")
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            onResponse((T) msg.obj);
        }
        onAfter();
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    public abstract void onResponse(T result);

    public abstract void onAfter();
}
