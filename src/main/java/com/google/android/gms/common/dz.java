/*
 * Hands the given bytes to the superclass and overrides b() to return bytes from c.a.a.
 */
package com.google.android.gms.common;

final class dz extends c.bc {
    dz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
