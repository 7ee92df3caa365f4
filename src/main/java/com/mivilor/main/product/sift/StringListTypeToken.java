/*
 * Captures List<String> as a generic Type so Gson can parse TypeSiftActivity's name list extra.
 */
package com.mivilor.main.product.sift;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class StringListTypeToken extends TypeToken<List<String>> {
    final TypeSiftActivity activity;

    StringListTypeToken(TypeSiftActivity typeSiftActivity) {
    	super();
        activity = typeSiftActivity;
    }
}
