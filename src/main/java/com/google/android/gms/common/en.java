/*
 * Subclass of c.bc that passes its byte array straight to the parent constructor and overrides b()
 * with the result of c.a.a.
 */
package com.google.android.gms.common;

final class en extends c.bc {
    en(byte[] value) {
        super(value);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
