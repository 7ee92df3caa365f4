package com.mivilor.main.app.category.ad;

/**
 * Message values shared by the ad loader and the handler it reports to.
 */
public final class CategoryAdUtil {

    // Token recorded when the ad loader is initialised
    public static final int CATEGORY_AD_LOAD_TOKEN_INDEX = 534346234;
    // Message sent once every ad request has finished
    public static final int CATEGORY_AD_ALL_LOADED = 435345123;
}
