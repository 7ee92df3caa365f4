/*
 * Carries one fully built URL to Tracker.sendRequest on an executor thread.
 */
package com.mivilor.main.core.track;

/**
 * Tracker的异步任务，GET方式请求打点接口的URL
 */
final class UrlRequestTask implements Runnable {
	final String url;

	UrlRequestTask(String url) {
		this.url = url;
	}

	@Override
	public final void run() {
		Tracker.sendRequest(url);
	}
}
