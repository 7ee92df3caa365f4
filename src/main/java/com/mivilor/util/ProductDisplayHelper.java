package com.mivilor.util;

import android.content.Context;

/**
 * The mall product screen's name for {@link ProductDbHelper}: it records the product shown in the
 * recently-browsed store.
 */
public class ProductDisplayHelper extends ProductDbHelper {

    public ProductDisplayHelper(Context context) {
        super(context);
    }
}
