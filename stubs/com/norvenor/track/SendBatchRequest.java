package com.norvenor.track;

import com.norvenor.net.http.HttpRequest;

import java.util.ArrayList;

/**
 * Stand-in for the JMA tracking SDK's SendBatchRequest (the request that sends a batch of queued
 * events); like every request of the stand-in it sends nothing.
 */
final class SendBatchRequest extends HttpRequest {

    SendBatchRequest(JmaTracker tracker, String url, ArrayList batch) {
        super(url);
    }
}
