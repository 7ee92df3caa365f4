/*
 * Hands a byte array to its parent constructor and overrides b to return bytes from c.a.a.
 */
package com.google.android.gms.common;

final class p extends c.bc {
    p(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
