/*
 * Same shape as its siblings: constructor bytes go up, b returns c.a.a("").
 */
package com.google.android.gms.common;

final class df extends c.bc {

  df(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return c.a.a("");
  }
}
