package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Result type of the merchant page url request
 */
final class MedalBadgeTypeToken extends TypeToken<ResultVO<String>> {
    final MedalItemClickListener owner;

    MedalBadgeTypeToken(final MedalItemClickListener owner) {
        this.owner = owner;
    }
}
