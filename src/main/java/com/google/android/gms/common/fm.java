/*
 * Final c.bc subclass: its constructor forwards bytes to super, and b() returns what c.a.a
 * returns.
 */
package com.google.android.gms.common;

final class fm extends c.bc {
  fm(byte[] bytes) {
    super(bytes);
  }
  
  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
