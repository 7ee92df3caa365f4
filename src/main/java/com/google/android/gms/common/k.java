/*
 * Hands its byte array to c.bc and overrides b() with c.a.a's output.
 */
package com.google.android.gms.common;

final class k extends c.bc {
    k(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
