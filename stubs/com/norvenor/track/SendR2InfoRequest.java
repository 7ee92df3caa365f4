package com.norvenor.track;

import com.norvenor.net.http.HttpRequest;

/**
 * Stand-in for the JMA tracking SDK's SendR2InfoRequest (the request that sends the changing device state);
 * like every request of the stand-in it sends nothing.
 */
final class SendR2InfoRequest extends HttpRequest {

    SendR2InfoRequest(JmaTracker tracker, String url) {
        super(url);
    }
}
