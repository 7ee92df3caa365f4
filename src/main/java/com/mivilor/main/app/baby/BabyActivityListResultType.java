/*
 * Subclassing TypeToken keeps the full generic type ResultVO<ActivityVOJson> at runtime, so Gson
 * can parse the activity list reply into it.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.ActivityVOJson;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyActivityListResultType extends TypeToken<ResultVO<ActivityVOJson>> {
    final BabyHomeActivity activity;

    BabyActivityListResultType(BabyHomeActivity act) {
        activity = act;
    }
}
