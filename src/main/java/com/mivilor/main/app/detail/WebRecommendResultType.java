/*
 * Gson type token that captures ResultVO<RecResultExtendVo>, so the recommendation response can be
 * parsed with its generic data type kept.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.RecResultExtendVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class WebRecommendResultType extends TypeToken<ResultVO<RecResultExtendVo>> {
  final ProductWebActivity activity;

  WebRecommendResultType(ProductWebActivity activity) {
    this.activity = activity;
  }
}
