package com.mivilor.main.app.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.app.groupon.vo.GrouponOut;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson parse one page of a tab's group buys in its result envelope.
 */
final class GrouponOutPageToken extends TypeToken<ResultVO<GrouponPaginationOut<GrouponOut>>> {
    final GrouponHomeViewPagerFragment fragment;

    GrouponOutPageToken(final GrouponHomeViewPagerFragment fragment) {
        this.fragment = fragment;
    }
}
