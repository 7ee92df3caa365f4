/*
 * Captures the full generic response type (a result wrapping an ArrayList of CategoryVO) so the
 * request layer can parse JSON into it.
 */
package com.mivilor.main.app.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.flashbuy.vo.CategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;

final class CategoryListTypeToken extends TypeToken<ResultVO<ArrayList<CategoryVO>>> {

    CategoryListTypeToken(FlashBuyHomeActivity activity) {
        super();
    }
}
