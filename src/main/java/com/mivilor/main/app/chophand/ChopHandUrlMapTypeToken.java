/*
 * Gson type token for a plain List<HashMap<String, String>>, with no ResultVO wrapper, that also
 * keeps a reference to the fragment it is given.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked", "unused"})
final class ChopHandUrlMapTypeToken extends TypeToken<List<HashMap<String, String>>> {
    final ChopHandPriceFragment fragment;

    ChopHandUrlMapTypeToken(final ChopHandPriceFragment fragment) {
        this.fragment = fragment;
    }
}
