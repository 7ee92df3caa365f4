package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import java.util.List;

/**
 * Keeps the generic type List<GoodReceiverVO> for the reply's parser.
 */
final class ResumeReceiverListTypeToken extends TypeToken<List<GoodReceiverVO>> {

    final MallGrouponOrderActivity activity;

    ResumeReceiverListTypeToken(MallGrouponOrderActivity activity) {
        this.activity = activity;
    }
}
