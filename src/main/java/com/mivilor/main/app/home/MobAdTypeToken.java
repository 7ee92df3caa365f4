/*
 * Gson type token that keeps the nested generic type ResultVO<MobAd<MobAdResource>> at runtime for
 * parsing, and holds the fragment it was made for.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.MobAd;
import com.mivilor.main.core.vo.core.MobAdResource;

class MobAdTypeToken extends TypeToken<ResultVO<MobAd<MobAdResource>>> {
    final CmsHomeFragment fragment;

    MobAdTypeToken(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }
}
