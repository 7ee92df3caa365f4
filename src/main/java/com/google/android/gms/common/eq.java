/*
 * Passes the constructor's bytes to the parent and overrides b to return c.a.a's result for a
 * constant argument.
 */
package com.google.android.gms.common;

final class eq extends c.bc {
    eq(byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
