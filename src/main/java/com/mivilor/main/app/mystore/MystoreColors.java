package com.mivilor.main.app.mystore;

import com.mivilor.main.R;

/**
 * The colours that the my-store screens read under this name; each is the app's own resource (R).
 */
public final class MystoreColors {

    private MystoreColors() {
    }

    public static final int white = R.color.white;
}
