/*
 * Wraps a byte array by handing it unchanged to the c.bc constructor.
 */
package com.google.android.gms.common;

final class ey extends c.bc {
    ey(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
