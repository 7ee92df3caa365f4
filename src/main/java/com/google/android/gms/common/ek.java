/*
 * Hands the given bytes to the superclass and overrides b() to return bytes from c.a.a.
 */
package com.google.android.gms.common;

final class ek extends c.bc {
    ek(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
