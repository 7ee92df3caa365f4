/*
 * Passes its byte array up to the parent class and overrides b() to return whatever c.a.a gives
 * for an empty string.
 */
package com.google.android.gms.common;

final class dl extends c.bc {
  dl(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
