package com.mivilor.util;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Holds the content resolver of a screen, for the app's own providers.
 */
public class ResolverHolder {

    private final ContentResolver resolver;

    public ResolverHolder(Context context) {
        this.resolver = context.getContentResolver();
    }

    public ContentResolver getResolver() {
        return resolver;
    }
}
