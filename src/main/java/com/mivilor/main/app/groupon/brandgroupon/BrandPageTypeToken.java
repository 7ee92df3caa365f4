/*
 * Subclassing TypeToken keeps the full generic type ResultVO<Page<GrouponBrandVO>> readable at
 * runtime through getType(). Gson needs this to parse the brand page, because erasure drops the
 * type arguments from a plain class literal.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.brandgroupon.common.GrouponBrandVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

/**
 * TypeToken, used to parse brand list result.
 *
 */
final class BrandPageTypeToken extends TypeToken<ResultVO<Page<GrouponBrandVO>>> {

    /** The container fragment.*/
    final BrandGrouponFragment fragment;

    BrandPageTypeToken(BrandGrouponFragment fragment) {
        super();
        // The fragment is only stored here.
        this.fragment = fragment;
    }
}
