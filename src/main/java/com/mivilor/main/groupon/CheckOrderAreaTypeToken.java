package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;

/**
 * Carries the generic type List<GrouponAreaVO> so the response can be parsed into it.
 */
final class CheckOrderAreaTypeToken extends TypeToken<List<GrouponAreaVO>> {

    final GrouponCheckOrderActivity activity;

    CheckOrderAreaTypeToken(GrouponCheckOrderActivity activity) {
        super();
        this.activity = activity;
    }
}
