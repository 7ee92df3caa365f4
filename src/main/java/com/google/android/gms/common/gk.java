/*
 * Passes its byte array up to c.bc and answers b() with c.a.a's result.
 */
package com.google.android.gms.common;

final class gk extends c.bc {
        gk(byte[] bArr) {
            super(bArr);
        }

        @Override
        protected final byte[] b() {
            return c.a.a("");
        }
    }
