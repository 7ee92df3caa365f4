package com.download;

import com.download.transport.Transport;

/**
 * Stand-in for the Alipay datatunnel's RpcConfig: the gateway address and its transport.
 */
public interface RpcConfig {

    String getUrl();

    Transport getTransport();
}
