package com.mivilor.main.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.home.QualityAppVO;

/**
 * Gson type token for a Page of QualityAppVO; the subclass keeps the generic argument at runtime.
 */
final class PageQualityAppTypeToken extends TypeToken<Page<QualityAppVO>> {
    final SettingActivity activity;

    PageQualityAppTypeToken(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }
}
