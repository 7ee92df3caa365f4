/*
 * Same shape as fc: forwards the payload to c.bc and answers b() by delegating to c.a.a.
 */
package com.google.android.gms.common;

final class fe extends c.bc {
  fe(final byte[] payload) {
    super(payload);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
