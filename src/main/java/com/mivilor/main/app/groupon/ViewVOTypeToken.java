/*
 * Gson type token for a result wrapper whose data is a view object, so the generic type survives
 * parsing.
 */
package com.mivilor.main.app.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.ViewVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ViewVOTypeToken extends TypeToken<ResultVO<ViewVO>> {
    final HeroGrouponActivity activity;

    ViewVOTypeToken(final HeroGrouponActivity activity) {
        this.activity = activity;
    }
}
