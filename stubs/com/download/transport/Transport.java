package com.download.transport;

import java.util.concurrent.Future;

/**
 * Stand-in for the Alipay datatunnel's Transport: what carries a request to the gateway.
 */
public interface Transport {

    Future<DownloadResponse> execute(DownloadRequest request);
}
