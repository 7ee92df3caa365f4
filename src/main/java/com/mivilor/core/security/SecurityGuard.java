package com.mivilor.core.security;

import android.content.Context;

import java.util.Map;

/**
 * The request signer that AppGuardNative implements on the native library: it is initialised once,
 * then signs a call's parameters with the signature key, which it can update and reset.
 */
public abstract class SecurityGuard {

    public abstract boolean init(Context context);

    public abstract String getSignatureKey();

    public abstract Map<String, Object> signParams(Map<String, Object> map);

    public abstract void updateSignatureKey(String key);

    public abstract void resetSignatureKey();
}
