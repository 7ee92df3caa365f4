/*
 * Gson TypeToken keeping the generic type ResultVO<ViewVO> for parsing a response; the activity
 * field is unused here.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.ViewVO;

final class ViewResultType extends TypeToken<ResultVO<ViewVO>> {
    final RayBuyActivity activity;

    ViewResultType(RayBuyActivity activity) {
        this.activity = activity;
    }
}
