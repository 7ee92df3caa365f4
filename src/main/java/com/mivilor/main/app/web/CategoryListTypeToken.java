/*
 * Gson TypeToken for ResultVO<List<yipingtangCategoryVO>>, letting the list element type reach the
 * parser despite erasure. The fragment field is set and not read here.
 */
package com.mivilor.main.app.web;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.web.vo.yipingtangCategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListTypeToken extends TypeToken<ResultVO<List<yipingtangCategoryVO>>> {

    private final WebContainerFragment fragment;

    CategoryListTypeToken(final WebContainerFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
