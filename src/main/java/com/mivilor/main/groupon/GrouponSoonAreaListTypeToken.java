package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

/**
 * Carries the generic type List<GrouponAreaVO> so the answer, the group-buy areas, can be parsed into it.
 */
final class GrouponSoonAreaListTypeToken extends TypeToken<List<GrouponAreaVO>> {
    final GrouponSoonActivity activity;

    GrouponSoonAreaListTypeToken(GrouponSoonActivity activity) {
        super();
        this.activity = activity;
    }
}
