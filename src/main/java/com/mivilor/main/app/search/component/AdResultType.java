/*
 * Gson type token that captures the generic ResultVO<AdVO> type, which requestAds passes to the
 * request so the ad response is parsed into it.
 */
package com.mivilor.main.app.search.component;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.AdVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class AdResultType extends TypeToken<ResultVO<AdVO>> {

    final SearchAdPanel panel;

    AdResultType(SearchAdPanel panel) {
        this.panel = panel;
    }
}
