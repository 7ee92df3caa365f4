/*
 * Gson type token for a result wrapper whose data is a column object, so generic parsing keeps the
 * inner type.
 */
package com.mivilor.main.app.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.CmsColumnVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CmsColumnTypeToken extends TypeToken<ResultVO<CmsColumnVO>> {
    final HeroGrouponActivity activity;

    CmsColumnTypeToken(final HeroGrouponActivity activity) {
        this.activity = activity;
    }
}
