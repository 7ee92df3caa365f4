/*
 * Forwards its bytes to the parent constructor and overrides b() to answer with the result of
 * c.a.a on an empty string.
 */
package com.google.android.gms.common;

final class dn extends c.bc {
  dn(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
