/*
 * RPC configuration handed to RpcFactory. It supplies a fixed gateway URL and builds a new
 * forwarding transport on each getTransport call.
 */
package com.alipay.mobile.datatunnel.ext;

import com.download.RpcConfig;
import com.download.transport.Transport;

class AlipayDataTunnel$3 implements RpcConfig {
	final AlipayDataTunnel tunnel;

	AlipayDataTunnel$3(AlipayDataTunnel tunnel) {
		this.tunnel = tunnel;
	}

	@Override
	public String getUrl() {
		return "https://mobilegw.example/mgw.htm";
	}

	@Override
	public Transport getTransport() {
		return new AlipayDataTunnel$3$1(this);
	}
}
