package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson TypeToken subclass that keeps HashMap<String, String> at runtime, so a JSON object parses
 * into string pairs.
 */
final class StringMapToken extends TypeToken<HashMap<String, String>> {

    final GrouponSummaryActivity activity;
    StringMapToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
