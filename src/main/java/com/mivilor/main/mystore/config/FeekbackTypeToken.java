package com.mivilor.main.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.result.ContentResult;

/**
 * The subclass lets Gson read the ContentResult type argument at runtime.
 */
final class FeekbackTypeToken extends TypeToken<ContentResult>
{
    final Feekback feekback;

    FeekbackTypeToken(Feekback feekback1)
    {
        super();
        feekback = feekback1;
    }
}
