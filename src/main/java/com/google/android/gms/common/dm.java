/*
 * Hands its byte array to the parent constructor, and b() returns the bytes that c.a.a produces
 * from an empty string.
 */
package com.google.android.gms.common;

final class dm extends c.bc {
  dm(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
