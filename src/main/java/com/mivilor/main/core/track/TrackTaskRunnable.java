/*
 * Runnable form of Tracker2.trackTask for one payload, passing null as the callback.
 */
package com.mivilor.main.core.track;

/**
 * 打点任务
 */
final class TrackTaskRunnable implements Runnable {
	/**
	 * 打点数据
	 */
	final String trackData;

	TrackTaskRunnable(String trackData) {
		this.trackData = trackData;
	}

	@Override
	public final void run() {
		Tracker2.trackTask(trackData, null);
	}
}
