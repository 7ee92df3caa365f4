package com.mivilor.main.core.net.request;

import android.os.Handler;
import android.os.Message;

/**
 * Where a request hands its answer: a Handler with the caller's what, a Handler.Callback, or a
 * Message with its target.
 */
final class CallbackHolder {
    Handler.Callback callback;
    Handler handler;
    int what;
    Message message;
}
