/*
 * Extends c.bc, passes its constructor bytes to it, and overrides b() with c.a.a's result.
 */
package com.google.android.gms.common;

final class cf extends c.bc {

    cf(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
