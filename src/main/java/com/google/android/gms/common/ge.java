/*
 * Hands its constructor bytes to c.bc; b() returns whatever c.a.a yields.
 */
package com.google.android.gms.common;

final class ge extends c.bc {
    ge(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
