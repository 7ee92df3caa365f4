/*
 * Same shape as p: passes the byte array upward and overrides b with c.a.a's result.
 */
package com.google.android.gms.common;

final class q extends c.bc {
    q(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
