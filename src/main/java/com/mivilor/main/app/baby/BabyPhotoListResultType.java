/*
 * Subclassing TypeToken keeps the generic type ResultVO<BaoBaoPhotoVOJson> at runtime, so Gson can
 * parse a home photo list page.
 */
package com.mivilor.main.app.baby;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.baby.vo.BaoBaoPhotoVOJson;
import com.mivilor.main.core.net.bean.ResultVO;

final class BabyPhotoListResultType extends TypeToken<ResultVO<BaoBaoPhotoVOJson>> {
    final BabyHomeActivity activity;

    BabyPhotoListResultType(BabyHomeActivity act) {
        activity = act;
    }
}
