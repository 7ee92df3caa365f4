/*
 * Hands its byte array to the parent constructor and overrides b() with an argument-free call.
 */
package com.google.android.gms.common;

final class fa extends c.bc {
  fa(byte[] bytes) {
    super(bytes);
  }
  
  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
