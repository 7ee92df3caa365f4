/*
 * Captures the generic type ResultVO<BabyInfo> through a TypeToken subclass, so Gson can parse
 * that wrapped response; it also keeps the fragment passed in.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BabyInfo;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyInfoTypeToken extends TypeToken<ResultVO<BabyInfo>> {
    final MyStoreFragment fragment;

    BabyInfoTypeToken(MyStoreFragment fragment) {
        this.fragment = fragment;
    }
}
