/*
 * Hands the given bytes to the superclass and overrides b() to return bytes from c.a.a.
 */
package com.google.android.gms.common;

final class el extends c.bc {
    el(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
