package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the older WeChat SDK's BaseResp (in openapi); the same as the newer
 * com.tencent.mm.sdk.modelbase.BaseResp.
 */
public abstract class BaseResp extends com.tencent.mm.sdk.modelbase.BaseResp {
}
