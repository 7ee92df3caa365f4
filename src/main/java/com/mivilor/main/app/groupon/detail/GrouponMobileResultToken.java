/*
 * Gson TypeToken subclass that keeps ResultVO<GrouponMobileOut> at runtime, so a single-groupon
 * response parses into typed objects.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class GrouponMobileResultToken extends TypeToken<ResultVO<GrouponMobileOut>> {

    final GrouponSummaryActivity activity;
    GrouponMobileResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
