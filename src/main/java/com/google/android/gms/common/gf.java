/*
 * Forwards constructor bytes to c.bc and answers b() with c.a.a's result.
 */
package com.google.android.gms.common;

final class gf extends c.bc {
    gf(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
