package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the sendNewguestCoupon answer.
 */
final class LongTypeToken extends TypeToken<Long> {
    final HomeActivity activity;

    LongTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
