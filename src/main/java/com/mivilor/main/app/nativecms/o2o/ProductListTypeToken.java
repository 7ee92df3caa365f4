/*
 * Gson type token for ResultVO<List<RaybuyMobileProductVO>>; subclassing TypeToken keeps the
 * nested list type for getType(), and it holds the home fragment.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ProductListTypeToken extends TypeToken<ResultVO<List<RaybuyMobileProductVO>>> {
    final O2OHomeFragment fragment;

    ProductListTypeToken(O2OHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
