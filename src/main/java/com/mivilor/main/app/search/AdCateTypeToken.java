/*
 * Gson type token that captures ResultVO<List<ADCateVO>>, so a category response deserializes with
 * its element type intact.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.ADCateVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class AdCateTypeToken extends TypeToken<ResultVO<List<ADCateVO>>> {

    final AdProductActivity activity;

    AdCateTypeToken(AdProductActivity activity) {
        this.activity = activity;
    }
}
