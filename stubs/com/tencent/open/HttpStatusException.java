package com.tencent.open;

/**
 * Stand-in for the Tencent (QQ) open SDK's HttpStatusException: a request answered with a bad HTTP
 * status.
 */
public class HttpStatusException extends Exception {

    public HttpStatusException(String message) {
        super(message);
    }
}
