package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The drawables that the my-store screens read under this name; each is the app's own resource (R).
 */
public final class MystoreDrawableIds {

    private MystoreDrawableIds() {
    }

    public static final int mystore_off = R.drawable.mystore_off;
    public static final int mystore_on = R.drawable.mystore_on;
    public static final int mystore_setting = R.drawable.mystore_setting;
}
