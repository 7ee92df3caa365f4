package com.mivilor.main.app.groupon;

/**
 * Holds the number of banners the group-buy home shows.
 */
final class BannerManager {
    private static final BannerManager INSTANCE = new BannerManager();
    private int bannerCount;

    static BannerManager getInstance() {
        return INSTANCE;
    }

    void setBannerCount(int count) {
        bannerCount = count;
    }
}
