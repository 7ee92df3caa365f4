package com.norvenor.net.http;

/**
 * Stand-in for the JMA tracking SDK's HttpRequest. The tracking server can't be reached here (and
 * no request goes to its fixed address): execute sends nothing and answers the listener, if any,
 * with onFailure.
 */
public abstract class HttpRequest {

    private HttpResponseListener responseListener;
    private String tag;

    protected HttpRequest(String url) {
    }

    public void setResponseListener(HttpResponseListener listener) {
        this.responseListener = listener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void execute() {
        if (responseListener != null) {
            responseListener.onFailure();
        }
    }
}
