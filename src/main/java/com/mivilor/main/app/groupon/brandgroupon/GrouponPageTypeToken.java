package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

/**
 * Gson type token whose subclassing captures ResultVO<Page<GrouponVO>>, so a paged groupon list
 * reply can be decoded with its generic types; it keeps the creating activity.
 */
final class GrouponPageTypeToken extends TypeToken<ResultVO<Page<GrouponVO>>> {
    final BrandGrouponDetailActivity activity;

    GrouponPageTypeToken(final BrandGrouponDetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }
}
