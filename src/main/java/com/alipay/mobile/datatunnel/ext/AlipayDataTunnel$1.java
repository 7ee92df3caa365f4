/*
 * Runnable that carries a Bundle to startTaskInternal, so the tunnel's executor can start tasks
 * off the caller's thread.
 */
package com.alipay.mobile.datatunnel.ext;

import android.os.Bundle;

class AlipayDataTunnel$1 implements Runnable {
	private final Bundle bundle;
	final AlipayDataTunnel tunnel;
	
	AlipayDataTunnel$1(AlipayDataTunnel tunnel, Bundle bundle) {
		this.tunnel = tunnel;
		this.bundle = bundle;
	}
	
	@Override
	public void run() {
		tunnel.startTaskInternal(bundle);
	}
}
