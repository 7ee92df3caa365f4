/*
 * Gson type token for ResultVO<List<MobileProductVO>>, capturing the full generic type so a
 * product list response can be deserialized.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

@SuppressWarnings("unchecked")
final class ProductListType extends TypeToken<ResultVO<List<MobileProductVO>>> {

    ProductListType() {
        // empty
    }
}
