package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

/**
 * Carries the generic type List<GoodReceiverVO> so the response can be parsed into it.
 */
final class ReceiverListTypeToken extends TypeToken<List<GoodReceiverVO>> {

    final GrouponCheckOrderActivity activity;

    ReceiverListTypeToken(GrouponCheckOrderActivity activity) {
        super();
        this.activity = activity;
    }
}
