/*
 * Mirrors p and q: the byte array goes to the parent and b returns c.a.a's bytes.
 */
package com.google.android.gms.common;

final class t extends c.bc {
    t(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
