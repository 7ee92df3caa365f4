/*
 * Supplies the generic type ResultVO of CmsColumnVO, which ApiRequestTask uses to parse the column
 * reply. The activity field is only stored.
 */
package com.mivilor.main.cms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.promotion.CmsColumnVO;

final class CmsColumnTypeToken extends TypeToken<ResultVO<CmsColumnVO>> {
    final CMSActivity activity;

    CmsColumnTypeToken(CMSActivity activity) {
        this.activity = activity;
    }
}
