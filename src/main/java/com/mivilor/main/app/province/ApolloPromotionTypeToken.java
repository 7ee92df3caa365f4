/*
 * Gson type token capturing ResultVO<ApolloPromotionVO> for parsing the fragment's city promotion
 * lookup; the stored fragment reference is never read here.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.ApolloPromotionVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ApolloPromotionTypeToken extends TypeToken<ResultVO<ApolloPromotionVO>> {
    final ProvinceSwitchFragment fragment;

    ApolloPromotionTypeToken(ProvinceSwitchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
