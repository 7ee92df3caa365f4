/*
 * Gson TypeToken for ResultVO<DownloadVO>, so the download response parses with its type kept; the
 * activity is only stored.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.system.DownloadVO;

final class DownloadTypeToken extends TypeToken<ResultVO<DownloadVO>> {
    final SettingSecActivity activity;

    DownloadTypeToken(SettingSecActivity activity) {
        this.activity = activity;
    }
}
