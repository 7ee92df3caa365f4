package com.mivilor.main.app.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson parse one page of a tab's brand group buys in its result envelope.
 */
final class GrouponBrandPageToken extends TypeToken<ResultVO<GrouponPaginationOut<GrouponBrandOut>>> {
    final GrouponHomeViewPagerFragment fragment;

    GrouponBrandPageToken(final GrouponHomeViewPagerFragment fragment) {
        this.fragment = fragment;
    }
}
