/*
 * Runnable that the tunnel's executor uses to run checkResMetaTaskInternal on a pool thread.
 */
package com.alipay.mobile.datatunnel.ext;

class AlipayDataTunnel$2 implements Runnable {
	final AlipayDataTunnel tunnel;
	
	AlipayDataTunnel$2(AlipayDataTunnel tunnel) {
		this.tunnel = tunnel;
	}

	@Override
	public void run() {
		tunnel.checkResMetaTaskInternal();
	}
}
