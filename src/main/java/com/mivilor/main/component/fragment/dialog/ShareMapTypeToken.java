/*
 * A Gson TypeToken subclass that captures the generic type Map<String, String>, so JSON can be
 * read as a string-to-string map.
 */
package com.mivilor.main.component.fragment.dialog;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class ShareMapTypeToken extends TypeToken<Map<String, String>> {

    final ShareDialogFragment fragment;

    ShareMapTypeToken(ShareDialogFragment fragment) {
        this.fragment = fragment;
    }

}
