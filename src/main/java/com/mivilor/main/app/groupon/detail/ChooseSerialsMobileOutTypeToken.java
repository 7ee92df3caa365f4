/*
 * Gson type token that keeps the full ResultVO<GrouponMobileOut> type at runtime, which Gson needs
 * in order to parse that wrapped response.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class ChooseSerialsMobileOutTypeToken extends TypeToken<ResultVO<GrouponMobileOut>> {

    ChooseSerialsMobileOutTypeToken(GrouponChooseSerialsActivity activity) {
        this.activity=activity;
    }

    final GrouponChooseSerialsActivity activity;
}
