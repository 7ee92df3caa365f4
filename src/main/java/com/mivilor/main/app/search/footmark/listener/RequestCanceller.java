/*
 * Helper that cancels a request builder, doing nothing when it is given null.
 */
package com.mivilor.main.app.search.footmark.listener;

import com.mivilor.main.core.net.request.RequestBuilder;

public final class RequestCanceller {

	/**
	 * 取消请求
	 * 
	 * @param request
	 */
	public static void cancel(final RequestBuilder request) {
		if (request != null) {
			request.cancel();
		}
	}
}
