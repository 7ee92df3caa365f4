/*
 * Lets Tracker2.trackTask run off the caller's thread; run forwards the stored data and callback
 * unchanged.
 */
package com.mivilor.main.core.track;

/**
 * 带回调的打点任务
 */
final class TrackCallbackTaskRunnable implements Runnable {
	/**
	 * 打点数据
	 */
	final String trackData;
	/**
	 * 打点回调
	 */
	final Tracker2.TrackCallback callback;

	TrackCallbackTaskRunnable(String trackData, Tracker2.TrackCallback callback) {
		this.trackData = trackData;
		this.callback = callback;
	}

	@Override
	public final void run() {
		Tracker2.trackTask(trackData, callback);
	}
}
