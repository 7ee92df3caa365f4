package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the older WeChat SDK's BaseReq (in openapi); the same as the newer
 * com.tencent.mm.sdk.modelbase.BaseReq.
 */
public abstract class BaseReq extends com.tencent.mm.sdk.modelbase.BaseReq {
}
