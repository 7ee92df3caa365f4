package com.mivilor.main.mystore;

import com.mivilor.util.ImageCache;

/** Shows the verify code picture fresh from its address, never from the cache. */
final class UserRegistCacheRunnable implements Runnable {
    final UserRegist activity;
    final String url;

    UserRegistCacheRunnable(UserRegist activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        ImageCache.getInstance().removeFromCaches(url);
        ImageCache.getInstance().displayImageWithoutResize(activity.verifyImage, url);
    }
}
