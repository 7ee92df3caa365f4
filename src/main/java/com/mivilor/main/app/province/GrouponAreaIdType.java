/*
 * Gson type token capturing ResultVO<Long>, used to parse the groupon area id returned for the
 * fragment's province change request.
 */
package com.mivilor.main.app.province;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class GrouponAreaIdType extends TypeToken<ResultVO<Long>> {
    final ProvinceSwitchFragment fragment;

    GrouponAreaIdType(ProvinceSwitchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
