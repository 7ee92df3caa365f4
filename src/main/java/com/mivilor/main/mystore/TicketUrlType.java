/*
 * Gson type token for a plain String reply, not wrapped in ResultVO.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;

final class TicketUrlType extends TypeToken<String> {
    final UserLand activity;

    TicketUrlType(UserLand activity) {
        this.activity = activity;
    }
}
