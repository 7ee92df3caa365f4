/*
 * Forwards its byte array to c.bc, overriding b() to return c.a.a's output.
 */
package com.google.android.gms.common;

final class gp extends c.bc {
        gp(byte[] bArr) {
            super(bArr);
        }

        @Override
        protected final byte[] b() {
            return c.a.a("");
        }
    }
