package com.tencent.open;

/**
 * Stand-in for the Tencent (QQ) open SDK's NetworkUnavailableException: a request that found no
 * network.
 */
public class NetworkUnavailableException extends Exception {

    public NetworkUnavailableException(String message) {
        super(message);
    }
}
