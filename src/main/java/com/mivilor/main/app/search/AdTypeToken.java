/*
 * Gson type token carrying the full generic type ResultVO<AdVO> for deserializing an ad-page
 * response.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.AdVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class AdTypeToken extends TypeToken<ResultVO<AdVO>> {

    final AdProductActivity activity;

    AdTypeToken(AdProductActivity activity) {
        this.activity = activity;
    }
}
