/*
 * Gson type token whose subclassing captures ResultVO<GrouponBrandVO>, so a detail reply can be
 * decoded with its generic type; it keeps the creating activity.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.brandgroupon.common.GrouponBrandVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class BrandGrouponTypeToken extends TypeToken<ResultVO<GrouponBrandVO>> {
    final BrandGrouponDetailActivity activity;

    BrandGrouponTypeToken(final BrandGrouponDetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }
}
