/*
 * Like fc and fe, hands the payload to c.bc unchanged and implements b() through a call to c.a.a.
 */
package com.google.android.gms.common;

final class ff extends c.bc {
  ff(final byte[] payload) {
    super(payload);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
