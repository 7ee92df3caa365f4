package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the older WeChat SDK's WXWebpageObject (in openapi): a shared web page's URL.
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;

    public WXWebpageObject() {
    }

    public WXWebpageObject(String url) {
        this.webpageUrl = url;
    }
}
