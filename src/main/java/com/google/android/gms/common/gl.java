/*
 * Hands its byte array to c.bc; b() returns whatever c.a.a produces.
 */
package com.google.android.gms.common;

final class gl extends c.bc {
        gl(byte[] bArr) {
            super(bArr);
        }

        @Override
        protected final byte[] b() {
            return c.a.a("");
        }
    }
