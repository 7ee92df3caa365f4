/*
 * Extends c.bc, passing its bytes to super and overriding b() with c.a.a's result.
 */
package com.google.android.gms.common;

final class bu extends c.bc {
    bu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
