package com.mivilor.main.mystore.config;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass lets Gson read the Integer type argument at runtime.
 */
final class FeekbackTypeToken extends TypeToken<Integer>
{
    final Feekback feekback;

    FeekbackTypeToken(Feekback feekback1)
    {
        super();
        feekback = feekback1;
    }
}
