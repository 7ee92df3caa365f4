/*
 * Extends c.bc, passing its bytes to super and overriding b() with c.a.a's result.
 */
package com.google.android.gms.common;

final class bt extends c.bc {
    bt(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
