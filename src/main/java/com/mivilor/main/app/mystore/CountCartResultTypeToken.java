/*
 * Gson type token that captures the full generic type, a ResultVO of CountCartVO, which erasure
 * would drop, for deserializing into that nested type.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartResultTypeToken extends TypeToken<ResultVO<CountCartVO>> {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    CountCartResultTypeToken(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }
}
