/*
 * Gson type token capturing ResultVO<ApolloPromotionVO> for the province alert activity's
 * promotion lookup; the activity reference is only stored.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.ApolloPromotionVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProvinceAlertPromotionType extends TypeToken<ResultVO<ApolloPromotionVO>> {
    final ProvinceAlertActivity activity;

    ProvinceAlertPromotionType(ProvinceAlertActivity activity) {
        super();
        this.activity = activity;
    }
}
