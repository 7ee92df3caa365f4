/*
 * Passes constructor bytes to the superclass; b returns what c.a.a gives for an empty string.
 */
package com.google.android.gms.common;

final class de extends c.bc {

  de(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
