/*
 * Stores the application context of the given activity; the share-order activity passes one into
 * camera photo compression to open file streams.
 */
package com.mivilor.main.app.web.yipintang;

import android.app.Activity;
import android.content.Context;

public final class ApplicationContextHolder {
    Context context;

    public ApplicationContextHolder(Activity activity) {
        context = activity.getApplicationContext();
    }
}
