/*
 * Carries the generic type of the shipped orders answer, a ResultVO wrapping a list result of
 * MyMobileOrderVo, for Gson to parse into.
 */
package com.mivilor.main.packtrack;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class PackageTrackOrderTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>> {
    final PackageTrackActivity activity;

    PackageTrackOrderTypeToken(PackageTrackActivity activity) {
        this.activity = activity;
    }
}
