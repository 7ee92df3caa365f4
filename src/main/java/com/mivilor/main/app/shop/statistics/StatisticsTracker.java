package com.mivilor.main.app.shop.statistics;

import com.mivilor.main.core.logging.Logger;

/**
 * Statistics of the shop screens: each call records its event under the method's name in the
 * app's log.
 */
public final class StatisticsTracker {

	private StatisticsTracker() {
	}

	/** The shop's category page came into view. */
	public static void trackPageStart() {
		Logger.logEvent("StatisticsTracker", "trackPageStart");
	}
}
