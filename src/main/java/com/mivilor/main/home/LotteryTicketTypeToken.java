package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the getLotteryTicketUrlFor500 answer: the signed-in address.
 */
final class LotteryTicketTypeToken extends TypeToken<String> {
    final TicketWebActivity activity;

    LotteryTicketTypeToken(TicketWebActivity activity) {
        this.activity = activity;
    }
}
