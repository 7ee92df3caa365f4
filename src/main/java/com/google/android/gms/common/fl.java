/*
 * Final c.bc subclass that passes its bytes to super, with b() returning the result of c.a.a.
 */
package com.google.android.gms.common;

final class fl extends c.bc {
  fl(byte[] bytes) {
    super(bytes);
  }
  
  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
