/*
 * Supplies the generic type ResultVO of ViewVO, which is used to parse the getMobileViewById
 * reply. The activity field is only stored.
 */
package com.mivilor.main.cms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.home.ViewVO;

final class CmsViewTypeToken extends TypeToken<ResultVO<ViewVO>> {
    final CMSActivity activity;

    CmsViewTypeToken(CMSActivity activity) {
        this.activity = activity;
    }
}
