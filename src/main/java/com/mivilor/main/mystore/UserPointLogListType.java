/*
 * Gson type token for ResultVO wrapping a MyyhdServiceListResult of UserPointLogOutputVO, so the
 * nested list items parse as log objects instead of generic maps.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.point.UserPointLogOutputVO;

final class UserPointLogListType extends TypeToken<ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>>> {
    final UserPointsActivity activity;

    UserPointLogListType(UserPointsActivity activity) {
        this.activity = activity;
    }
}
