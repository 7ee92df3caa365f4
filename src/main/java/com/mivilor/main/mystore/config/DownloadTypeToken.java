/*
 * Gson type token that captures DownloadVO, for places that need a Type to parse responses into
 * that class. It also keeps a reference to the activity.
 */
package com.mivilor.main.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.system.DownloadVO;

final class DownloadTypeToken extends TypeToken<DownloadVO> {
    final SettingActivity activity;

    DownloadTypeToken(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }
}
