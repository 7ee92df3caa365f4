package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The layouts that the my-store screens read under this name; each is the app's own resource (R).
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int mystore_dialog = R.layout.mystore_dialog;
}
