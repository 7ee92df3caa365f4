/*
 * Gson type token that captures ResultVO<CountCartVO>, so the cart count response can be parsed
 * with its generic data type kept.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class WebCountCartResultType extends TypeToken<ResultVO<CountCartVO>> {
  final ProductWebActivity activity;

  WebCountCartResultType(ProductWebActivity activity) {
    this.activity = activity;
  }
}
