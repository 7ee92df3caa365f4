package com.mivilor.main.core.net.request;

/**
 * Hears the answer of a request built with {@link RequestBuilder#setCallback(PinchCallback)}.
 */
public interface PinchCallback {

    void callback(PinchResponse response);
}
