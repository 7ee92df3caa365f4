/*
 * Gson type token that keeps ResultVO<PmsProductsVO> at runtime for parsing, and holds the
 * fragment it was made for.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.PmsProductsVO;
import com.mivilor.main.core.net.bean.ResultVO;

class PmsProductsTypeToken extends TypeToken<ResultVO<PmsProductsVO>> {
    final CmsHomeFragment fragment;

    PmsProductsTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
