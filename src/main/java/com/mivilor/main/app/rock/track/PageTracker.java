/*
 * Reports a cart page view through the inherited trackPage helper.
 */
package com.mivilor.main.app.rock.track;

import com.mivilor.main.core.track.Tracker2;

public final class PageTracker extends Tracker2 {

	public static void trackCartPage() {
		trackPage("1100000");
	}

}
