package com.norvenor.track;

import com.norvenor.net.http.HttpRequest;

/**
 * Stand-in for the JMA tracking SDK's GetInfoRequest (the request that asks the tracking server for its settings);
 * like every request of the stand-in it sends nothing.
 */
final class GetInfoRequest extends HttpRequest {

    GetInfoRequest(JmaTracker tracker, String url) {
        super(url);
    }
}
