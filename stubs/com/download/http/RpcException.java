package com.download.http;

/**
 * Stand-in for the Alipay datatunnel's RpcException: a gateway call that failed.
 */
public class RpcException extends RuntimeException {

    public RpcException(String message) {
        super(message);
    }
}
