/*
 * Passes constructor bytes upward and overrides b() with a fixed-argument c.a.a result.
 */
package com.google.android.gms.common;

final class dp extends c.bc {
	dp(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return c.a.a("");
	}
}
