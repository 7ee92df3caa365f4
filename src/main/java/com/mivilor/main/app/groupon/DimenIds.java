package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * Dimensions of the group-buy grid; each is the app's own R.dimen number.
 */
public final class DimenIds {

    private DimenIds() {
    }

    public static final int common_default_padding = R.dimen.common_default_padding;
}
