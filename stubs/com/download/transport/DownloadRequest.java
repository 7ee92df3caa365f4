package com.download.transport;

/**
 * Stand-in for the Alipay datatunnel's DownloadRequest: one transfer to the gateway.
 */
public class DownloadRequest {
}
