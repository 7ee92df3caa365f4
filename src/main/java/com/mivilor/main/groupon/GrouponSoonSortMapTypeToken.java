package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

/**
 * Carries the generic type Map<String, String> so the answer, the coming days (by their order) with their dates, can be parsed into it.
 */
final class GrouponSoonSortMapTypeToken extends TypeToken<Map<String, String>> {
    final GrouponSoonActivity activity;

    GrouponSoonSortMapTypeToken(GrouponSoonActivity activity) {
        super();
        this.activity = activity;
    }
}
