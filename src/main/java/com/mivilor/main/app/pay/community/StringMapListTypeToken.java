/*
 * A Gson type token keeping List<HashMap<String, String>> at runtime, so a JSON array of
 * string-to-string objects parses into it.
 */
package com.mivilor.main.app.pay.community;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class StringMapListTypeToken extends TypeToken<List<HashMap<String, String>>> {

    final CommunityGrouponOrderFragment fragment;

    StringMapListTypeToken(CommunityGrouponOrderFragment fragment) {
        this.fragment = fragment;
    }
}
