/*
 * Wraps one ad tracking payload as a Runnable that passes it to Tracker2.sendADTrackTask when run.
 */
package com.mivilor.main.core.track;

/**
 * 广告打点任务
 */
final class AdTrackTask implements Runnable {
	/**
	 * 打点数据
	 */
	final String adData;

	AdTrackTask(String adData) {
		this.adData = adData;
	}

	@Override
	public final void run() {
		Tracker2.sendADTrackTask(adData);
	}
}
