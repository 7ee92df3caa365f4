/*
 * Captures ResultVO<CountCartVO> through a TypeToken subclass for Gson parsing, and keeps the
 * fragment passed in.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartTypeToken extends TypeToken<ResultVO<CountCartVO>> {
    final MyStoreFragment fragment;

    CountCartTypeToken(MyStoreFragment fragment) {
        this.fragment = fragment;
    }
}
