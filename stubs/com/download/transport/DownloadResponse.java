package com.download.transport;

/**
 * Stand-in for the Alipay datatunnel's DownloadResponse: the answer to one transfer.
 */
public class DownloadResponse {
}
