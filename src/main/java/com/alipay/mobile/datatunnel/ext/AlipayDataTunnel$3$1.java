/*
 * Transport that forwards each download request to the tunnel's mHttpManager. The field is read at
 * call time, so whichever manager the tunnel holds then handles the request.
 */
package com.alipay.mobile.datatunnel.ext;

import com.download.transport.DownloadRequest;
import com.download.transport.DownloadResponse;
import com.download.transport.Transport;

import java.util.concurrent.Future;

class AlipayDataTunnel$3$1 implements Transport {
	final AlipayDataTunnel$3 outer;
	
	AlipayDataTunnel$3$1(AlipayDataTunnel$3 config) {
		this.outer = config;
	}
	
	@Override
	public Future<DownloadResponse> execute(
			DownloadRequest downloadRequest) {
		return outer.tunnel.mHttpManager.execute(downloadRequest);
	}
}
