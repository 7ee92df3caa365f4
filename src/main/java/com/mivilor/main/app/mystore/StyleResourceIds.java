package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The styles that the my-store screens read under this name; each is the app's own resource (R).
 */
public final class StyleResourceIds {

    private StyleResourceIds() {
    }

    public static final int Dialog = R.style.Dialog;
}
