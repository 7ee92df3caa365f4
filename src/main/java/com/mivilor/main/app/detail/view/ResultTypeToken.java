package com.mivilor.main.app.detail.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * A Gson type token for ResultVO<String>; subclassing captures that generic type so JSON can be
 * parsed into it.
 */
final class ResultTypeToken extends TypeToken<ResultVO<String>> {
    final ProductStoreInfoLayout layout;

    ResultTypeToken(ProductStoreInfoLayout productStoreInfoLayout) {
        layout = productStoreInfoLayout;
    }
}
