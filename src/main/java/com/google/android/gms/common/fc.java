/*
 * Passes its byte payload unchanged to the c.bc constructor and overrides b() to return the result
 * of c.a.a.
 */
package com.google.android.gms.common;

final class fc extends c.bc {
  fc(final byte[] payload) {
    super(payload);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
