/*
 * Sends page and click events of the hot-sale page, all under one page code, through the inherited
 * trackPage and track.
 */
package com.mivilor.main.app.search.tracker;

import com.mivilor.main.core.track.Tracker2;

/**
 * 热卖推荐（广告商品）页的埋点
 */
public final class ProductTrack extends Tracker2 {

    public static void trackPageStart() {
        trackPage("232001");
    }

    public static void trackCategory(int position) {
        // The last three arguments carry a fixed "1", the event kind (1 here, 2 in trackFilter,
        // the caller's type in sendAdEvent) and the position as text.
        track("232001", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", String.valueOf(position));
    }

    public static void trackFilter(int position) {
        track("232001", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "2", String.valueOf(position));
    }

    public static void sendAdEvent(int type, String position) {
        track("232001", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", String.valueOf(type), position);
    }
}
