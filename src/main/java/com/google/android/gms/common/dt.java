/*
 * Forwards the given bytes to c.bc; b() returns c.a.a applied to a constant.
 */
package com.google.android.gms.common;

final class dt extends c.bc {
	dt(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected final byte[] b() {
		return c.a.a("");
	}
}
