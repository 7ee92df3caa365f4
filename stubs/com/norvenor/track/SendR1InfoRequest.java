package com.norvenor.track;

import com.norvenor.net.http.HttpRequest;

/**
 * Stand-in for the JMA tracking SDK's SendR1InfoRequest (the request that sends the fixed device info);
 * like every request of the stand-in it sends nothing.
 */
final class SendR1InfoRequest extends HttpRequest {

    SendR1InfoRequest(JmaTracker tracker, String url) {
        super(url);
    }
}
