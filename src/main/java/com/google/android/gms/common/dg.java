/*
 * Passes constructor bytes upward and overrides b to return c.a.a called with "".
 */
package com.google.android.gms.common;

final class dg extends c.bc {

  dg(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
