package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponVO;

/**
 * Carries the generic type Page<GrouponVO> so the answer, a page of the coming group buys, can be parsed into it.
 */
final class GrouponSoonPageTypeToken extends TypeToken<Page<GrouponVO>> {
    final GrouponSoonActivity activity;

    GrouponSoonPageTypeToken(GrouponSoonActivity activity) {
        super();
        this.activity = activity;
    }
}
