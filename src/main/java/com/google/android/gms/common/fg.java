/*
 * Final c.bc subclass that hands its bytes to super and overrides b() to return what c.a.a gives.
 */
package com.google.android.gms.common;

final class fg extends c.bc {
  fg(byte[] bytes) {
    super(bytes);
  }
  
  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
