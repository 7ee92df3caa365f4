/*
 * Passes its byte array to c.bc and overrides b() to return c.a.a's result for a constant string.
 */
package com.google.android.gms.common;

final class cq extends c.bc {

    cq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
