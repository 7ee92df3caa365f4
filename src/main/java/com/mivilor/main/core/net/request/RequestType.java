package com.mivilor.main.core.net.request;

/**
 * Kinds of request of the newer layer, each with the parser for its answer: the JSON envelope,
 * plain text, or an image.
 */
public enum RequestType {
    DEFAULT, GET, POST, MOBILE_SERVICE, MESSAGE_STATISTICS,
    STRING, RAW, H5, H2, EXTERNAL_URL, REMOTE_DATA,
    IMAGE, CAPTCHA;

    public ResponseParser newParser() {
        switch (this) {
            case STRING:
            case RAW:
            case H5:
            case H2:
            case EXTERNAL_URL:
            case REMOTE_DATA:
                return new StringParser();
            case IMAGE:
            case CAPTCHA:
                return new BitmapParser();
            default:
                return new ResultParser();
        }
    }
}
