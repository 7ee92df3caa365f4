/*
 * Gson TypeToken subclass capturing ResultVO<DetailDisIdcVo>, so the full generic type survives
 * erasure when a reply is parsed.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.DetailDisIdcVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class DisIdcTypeToken extends TypeToken<ResultVO<DetailDisIdcVo>> {
    final ProductSummaryActivity activity;

    DisIdcTypeToken(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
