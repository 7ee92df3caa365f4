package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's IWXAPIEventHandler: told of WeChat's requests and answers when the
 * app hands WeChat's intent to IWXAPI.handleIntent. The tree holds handlers of both SDK versions
 * (with the newer modelbase types and with the older openapi ones), so each pair has a default
 * that does nothing and a handler overrides the pair it knows.
 */
public interface IWXAPIEventHandler {

    default void onReq(com.tencent.mm.sdk.modelbase.BaseReq req) {
    }

    default void onResp(com.tencent.mm.sdk.modelbase.BaseResp resp) {
    }

    default void onReq(BaseReq req) {
        onReq((com.tencent.mm.sdk.modelbase.BaseReq) req);
    }

    default void onResp(BaseResp resp) {
        onResp((com.tencent.mm.sdk.modelbase.BaseResp) resp);
    }
}
