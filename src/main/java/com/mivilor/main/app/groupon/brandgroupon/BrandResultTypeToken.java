/*
 * Captures the generic type ResultVO<GrouponBrandOut> in a Gson TypeToken subclass, so a response
 * parses into that shape; the activity reference is only stored.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class BrandResultTypeToken extends TypeToken<ResultVO<GrouponBrandOut>> {
    final BrandGrouponDetailActivity activity;
    BrandResultTypeToken(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }
}
