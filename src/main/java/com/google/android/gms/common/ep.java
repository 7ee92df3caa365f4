/*
 * Subclass of c.bc that passes the given bytes to the parent and returns c.a.a's result from b().
 */
package com.google.android.gms.common;

final class ep extends c.bc {
    ep(byte[] value) {
        super(value);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
