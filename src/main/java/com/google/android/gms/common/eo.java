/*
 * Subclass of c.bc that forwards its constructor bytes unchanged and supplies b() from c.a.a.
 */
package com.google.android.gms.common;

final class eo extends c.bc {
    eo(byte[] value) {
        super(value);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
