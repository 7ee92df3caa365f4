/*
 * Gson TypeToken that keeps the full generic type ResultVO<CmsColumnVO> for parsing a response;
 * the activity field is only assigned here.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.vo.CmsColumnVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CmsColumnResultType extends TypeToken<ResultVO<CmsColumnVO>> {
    final RayBuyActivity activity;

    CmsColumnResultType(RayBuyActivity activity) {
        this.activity = activity;
    }
}
