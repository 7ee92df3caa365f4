package com.mivilor.main.app.groupon;

import com.mivilor.main.R;

/**
 * Dimensions of the hero group-buy screen; each is the app's own R.dimen number.
 */
public final class DimenResources {

    private DimenResources() {
    }

    public static final int common_default_half_padding = R.dimen.common_default_half_padding;
}
