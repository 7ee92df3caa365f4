/*
 * Gson type token that keeps the generic ResultVO<DownloadVO> type, so a download-info response
 * parses into DownloadVO data.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.system.DownloadVO;

final class SettingDownloadResultToken extends TypeToken<ResultVO<DownloadVO>> {
    final SettingActivity activity;

    SettingDownloadResultToken(SettingActivity activity) {
        this.activity = activity;
    }
}
