package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

/**
 * Carries the generic type List<GrouponAreaVO> so the response can be parsed into it.
 */
final class HomeAreaTypeToken extends TypeToken<List<GrouponAreaVO>> {

    final GrouponHomeActivity activity;

    HomeAreaTypeToken(GrouponHomeActivity activity) {
        super();
        this.activity = activity;
    }
}
