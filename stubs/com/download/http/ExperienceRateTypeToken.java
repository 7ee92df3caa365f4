package com.download.http;

import android.content.Context;

import com.download.transport.DownloadRequest;
import com.download.transport.DownloadResponse;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for the Alipay datatunnel's HTTP manager (under the name ExperienceRateTypeToken). No
 * request leaves the device: each answers a future that fails with RpcException.
 */
public class ExperienceRateTypeToken {

    public ExperienceRateTypeToken(Context context) {
    }

    public Future<DownloadResponse> execute(DownloadRequest request) {
        CompletableFuture<DownloadResponse> f = new CompletableFuture<DownloadResponse>();
        f.completeExceptionally(new RpcException("gateway not reachable"));
        return f;
    }

    public void shutdown() {
    }
}
