/*
 * Passes the given bytes to c.bc and overrides b() to return c.a.a's result.
 */
package com.google.android.gms.common;

final class g extends c.bc {
    g(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
