/*
 * Hands constructor bytes to c.bc and answers b() with c.a.a on a constant.
 */
package com.google.android.gms.common;

final class du extends c.bc {
	du(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return c.a.a("");
	}
}
