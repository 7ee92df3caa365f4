/*
 * Captures the generic type ResultVO<CmsColumnVO> as a TypeToken subclass, so Gson can deserialize
 * a column-detail response into it.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.vo.CmsColumnVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CmsColumnTypeToken extends TypeToken<ResultVO<CmsColumnVO>> {
    final CMSActivity activity;
    CmsColumnTypeToken(CMSActivity cmsActivity) {
        activity=cmsActivity;
    }
}
