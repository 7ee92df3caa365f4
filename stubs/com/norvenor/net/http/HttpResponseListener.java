package com.norvenor.net.http;

import com.norvenor.http.HttpResponse2;

/**
 * Stand-in for the JMA tracking SDK's HttpResponseListener: the answer to one of its requests.
 */
public abstract class HttpResponseListener {

    public abstract void onSuccess(HttpResponse2 response);

    public abstract void onFailure();
}
