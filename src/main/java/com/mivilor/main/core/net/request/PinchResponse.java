package com.mivilor.main.core.net.request;

/**
 * The answer a {@link PinchCallback} hears: what the request layer delivers (the parsed result,
 * or null when the call failed).
 */
public class PinchResponse {

    private final Object data;

    public PinchResponse(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
