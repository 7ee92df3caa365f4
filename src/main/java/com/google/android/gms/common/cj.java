/*
 * Passes its byte array to the c.bc constructor and overrides b() to return the result of a fixed
 * c.a.a call.
 */
package com.google.android.gms.common;

final class cj extends c.bc
{
    cj(final byte[] array) {
        super(array);
    }
    
    @Override
    protected final byte[] b() {
        return c.a.a("");
    }
}
