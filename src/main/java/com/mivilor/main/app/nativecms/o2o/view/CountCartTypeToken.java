/*
 * Carries the generic type ResultVO<CountCartVO> to Gson, which a plain Class object cannot
 * express, so cart count replies parse with typed data.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.component.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartTypeToken extends TypeToken<ResultVO<CountCartVO>> {
    final O2OProductDetailCartFragment fragment;

    CountCartTypeToken(O2OProductDetailCartFragment fragment) {
        this.fragment = fragment;
    }
}
