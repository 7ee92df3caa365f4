/*
 * Gson type token that keeps the full generic type ResultVO of ApolloPromotionVO, so a response
 * body can be deserialized into that wrapper.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.ApolloPromotionVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class AlertPromotionResultType extends TypeToken<ResultVO<ApolloPromotionVO>> {
    final ProvinceAlertActivity activity;

    AlertPromotionResultType(ProvinceAlertActivity activity) {
        this.activity = activity;
    }
}
