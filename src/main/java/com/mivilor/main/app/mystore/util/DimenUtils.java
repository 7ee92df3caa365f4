/*
 * Converts a fixed 60 dp to pixels, rounding to nearest: density 1.5 gives 90.
 */
package com.mivilor.main.app.mystore.util;

import android.content.Context;

public final class DimenUtils {

    public static int dp60ToPx(Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (60 * scale + 0.5f);
    }

}
