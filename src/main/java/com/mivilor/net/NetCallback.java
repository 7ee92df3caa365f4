package com.mivilor.net;

/**
 * Receives the answer of an older-layer call, as {@link ResponseCallBack} does (under the name
 * other callers use).
 */
public abstract class NetCallback extends ResponseCallBack {
}
