/*
 * Forwards the page-start event of the hot-sale recommendation page to its tracker.
 */
package com.mivilor.main.app.search.helper;

import com.mivilor.main.app.search.tracker.ProductTrack;

/**
 * 热卖推荐页的页面统计
 */
public final class AdProductPageHelper {

    public static void onPageStart() {
        ProductTrack.trackPageStart();
    }
}
