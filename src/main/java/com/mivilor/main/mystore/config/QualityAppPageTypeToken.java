/*
 * Gson type token for Page<QualityAppVO>, a bare page with no ResultVO wrapper, so each item
 * parses as QualityAppVO.
 */
package com.mivilor.main.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.QualityAppVO;

final class QualityAppPageTypeToken extends TypeToken<Page<QualityAppVO>> {
    final SettingActivity activity;

    QualityAppPageTypeToken(SettingActivity activity) {
        this.activity = activity;
    }
}
